/*
 * Turns a posted StatusBarNotification into a clickable list item. The constructor snapshots
 * title, text, icon, flags and intents, and prefers intents from the TV extension bundle when it
 * has them. A click sends the content intent. A now-playing item without one instead starts the
 * media-session action whose title matches. dismiss stops that matching session, fires the delete
 * intent and asks the notification listener service to cancel the notification by key on an IO
 * coroutine.
 */
package app.media;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.appcompat.content.res.AppCompatResources;

import app.core.util.AppHelper;

import app.backup.DebugFlags;

import actions.Action;
import actions.CategoryConfig;
import actions.MediaSessionItem;

import app.home.CategoryRepository;

import com.zaldatra.projengmenu.services.notification.NotificationListener.Notifier;

import kotlin.collections.CollectionsKt;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.session.MediaController;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.zaldatra.projengmenu.services.notification.NotificationListener;

import java.util.Arrays;
import java.util.List;

public final class NotificationItem implements View.OnClickListener {
    public Drawable icon;
    public final boolean isLargeIcon;
    public final boolean autoCancel;
    public final boolean isDismissible;
    public final String key;
    public final PendingIntent contentIntent, deleteIntent;
    public final CharSequence title, text;
    /**
     * Set only when the small icon is used, and left at 0 for large-icon items.
     */
    public int color;
    public boolean isNowPlaying;

    public NotificationItem(Context context, StatusBarNotification sbn) {
        String packageName = sbn.getPackageName();
        Arrays.hashCode(new Object[]{packageName, sbn.getUser()});
        this.key = sbn.getKey();
        Notification n = sbn.getNotification();
        PendingIntent tvDeleteIntent = null;
        PendingIntent tvContentIntent = null;
        // The TV extensions bundle is read only on API 26 and above. On older versions both TV
        // intents stay null and the notification's own intents are used.
        if (Build.VERSION.SDK_INT >= 26) {
            Bundle extras = n.extras;
            Bundle bundle = extras == null ? null : extras.getBundle("android.tv.EXTENSIONS");
            if (bundle != null) {
                bundle.getInt("flags");
                bundle.getString("channel_id");
                bundle.getBoolean("suppressShowOverApps");
                PendingIntent bundleContent = (PendingIntent) bundle.getParcelable("content_intent");
                tvDeleteIntent = (PendingIntent) bundle.getParcelable("delete_intent");
                tvContentIntent = bundleContent;
            }
        }
        this.title = n.extras.getCharSequence("android.title");
        this.text = n.extras.getCharSequence("android.text");
        String tag = sbn.getTag();
        this.isNowPlaying = "Notification.NowPlaying".equals(tag);
        "com.android.systemui.pip.tv.PipNotification".equals(tag);
        Icon largeIcon = null;
        // Without badge support the type is treated as 2 (BADGE_ICON_LARGE), so the large icon is
        // still tried. Only type 1 (BADGE_ICON_SMALL) skips it.
        int badgeIconType = DebugFlags.badgeIconSupported ? n.getBadgeIconType() : 2;
        if (badgeIconType != 1) {
            largeIcon = n.getLargeIcon();
        }
        if (largeIcon == null) {
            this.icon = n.getSmallIcon().loadDrawable(context);
            this.color = sbn.getNotification().color;
            this.isLargeIcon = false;
        } else {
            this.icon = largeIcon.loadDrawable(context);
            this.isLargeIcon = true;
        }
        // loadDrawable may return null. A bundled drawable then stands in, chosen by whether this
        // is a now-playing item.
        if (this.icon == null) {
            this.icon = this.isNowPlaying ? AppCompatResources.getDrawable(context, 2131231080) : AppCompatResources.getDrawable(context, 2131231137);
        }
        this.contentIntent = tvContentIntent == null ? n.contentIntent : tvContentIntent;
        this.deleteIntent = tvDeleteIntent == null ? n.deleteIntent : tvDeleteIntent;
        // Value 16 is Notification.FLAG_AUTO_CANCEL and 2 is FLAG_ONGOING_EVENT, so ongoing
        // notifications cannot be dismissed.
        this.autoCancel = (n.flags & 16) != 0;
        this.isDismissible = ((n.flags & 2) != 0) ^ true;
    }

    public final void dismiss() {
        if (!this.isDismissible) {
            return;
        }
        // For a now-playing item, the matching session's payload is treated as a MediaController
        // and stopped before the notification is removed.
        Action matchingAction = findMatchingSession();
        if (matchingAction != null) ((MediaController) matchingAction.payload).getTransportControls().stop();
        PendingIntent pendingIntent = this.deleteIntent;
        if (pendingIntent != null) {
            try {
                // A cancelled delete intent is logged and dismissal continues.
                pendingIntent.send(null, 0, null, null, null, null);
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
        String str = this.key;
        // The cancel is requested only when the listener service instance exists.
        if (str != null) {
            NotificationListener notificationListener;
            NotificationListener instance = Notifier.getListener();
            if (instance != null) {
                CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                notificationListener = instance;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CancelNotificationSenderKt.cancelNotificationSender(notificationListener, str, continuation));
            }
        }
    }

    // Finds the media session whose title matches this now-playing notification.
    public final MediaSessionItem findMatchingSession() {
        if (!this.isNowPlaying) {
            return null;
        }
        // A missing category or action list yields no match.
        CategoryConfig category = CategoryRepository.getCategory(12);
        List<Action> actions = category == null ? null : category.getActions();
        if (actions == null) {
            actions = CollectionsKt.emptyList();
        }
        // The first action whose display title has the same characters as this title wins. A null
        // title on either side never matches. The cast below requires each action here to be a
        // MediaSessionItem.
        for (Action action : actions) {
            String displayTitle = action.getDisplayTitle();
            boolean equalContentOf = false;
            if (displayTitle != null) {
                CharSequence title = this.title;
                equalContentOf = title != null && displayTitle.contentEquals(title);
            }
            if (equalContentOf) {
                return (MediaSessionItem) action;
            }
        }
        return null;
    }

    public final boolean launchContent(View v) {
        PendingIntent pendingIntent = this.contentIntent;
        if (pendingIntent != null) {
            try {
                // The clip-reveal animation grows from the clicked view's own bounds, from (0,0)
                // to its width and height.
                pendingIntent.send(null, 0, null, null, null, null, ActivityOptions.makeClipRevealAnimation(v, 0, 0, v.getWidth(), v.getHeight()).toBundle());
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
            // Auto-cancel dismisses and true is returned even when the send failed.
            if (this.autoCancel) {
                dismiss();
            }
            return true;
        }
        // Without a content intent, only a now-playing item with a matching session can still
        // launch something.
        MediaSessionItem matchingSession = findMatchingSession();
        if (matchingSession == null) {
            return false;
        }
        return matchingSession.startAction(AppHelper.getInstance(), null, null);
    }

    @Override
    public final void onClick(View v) {
        launchContent(v);
    }
}
