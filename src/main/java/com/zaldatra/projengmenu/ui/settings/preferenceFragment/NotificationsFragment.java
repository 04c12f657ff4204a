/*
 * Shows the current status-bar notifications as settings rows, grouped under their app's label.
 * The fragment observes NotificationListener only between onStart and onStop.
 * onNotificationsReplaced rebuilds the whole screen from a full list. onNotificationChanged
 * removes the one affected row and drops groups left empty. onNotificationAdded does nothing, so
 * new notifications appear only with the next full list. Each row carries a NotificationItem built
 * from its notification and a click handler.
 */
package com.zaldatra.projengmenu.ui.settings.preferenceFragment;

import app.subtitle.ActionDispatcher;

import comparators.NotificationComparator;

import app.core.util.AppHelper;

import timber.log.Timber;
import kotlin.collections.CollectionsKt;

import app.backup.LauncherHelper;

import androidx.appcompat.content.res.AppCompatResources;

import com.zaldatra.projengmenu.services.notification.NotificationListener.Notifier;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.zaldatra.projengmenu.R;
import com.zaldatra.projengmenu.services.notification.NotificationListener;
import com.zaldatra.projengmenu.ui.settings.preference.NotificationPreference;
import com.zaldatra.projengmenu.ui.settings.preference.PTPreferenceCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import app.media.NotificationItem;
import app.media.NotificationKey;
import app.media.NotificationObserver;
import app.media.NotificationEntry;


import kotlin.jvm.internal.Intrinsics;

public final class NotificationsFragment extends BasePreferencesFragment implements NotificationObserver {
    /**
     * Holds the last full list received, with StatusBarNotification elements. It is an empty list
     * until the first replacement arrives.
     */
    public List notifications;

    public NotificationsFragment() {
        List emptyList;
        emptyList = CollectionsKt.emptyList();
        this.notifications = emptyList;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Notifier notifier = NotificationListener.Companion;
        // Paired with the removal in onStop, so no callbacks reach the fragment while it is
        // stopped.
        Notifier.addObserver(this);
    }

    @Override
    public final void onStop() {
        Notifier notifier = NotificationListener.Companion;
        NotificationListener.observers.remove(this);
        super.onStop();
    }

    @Override
    public final void onNotificationAdded(NotificationEntry notificationEntry, NotificationKey notificationKey) {
    }

    @Override
    public final void onNotificationsReplaced(List list) {
        this.notifications = list;
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        // After clearing, the lookups below can only match preferences added earlier in this same
        // pass.
        preferenceScreen.removeAll();
        // Groups notifications by app label, sorted case-insensitively
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        Iterator it = this.notifications.iterator();
        while (it.hasNext()) {
            StatusBarNotification statusBarNotification = (StatusBarNotification) it.next();
            LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
            String packageName = statusBarNotification.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            // Apps whose packages resolve to the same label are merged into one group.
            String apkLabel = LauncherHelper.getApkLabel(packageName);
            List appNotifications = (List) treeMap.get(apkLabel);
            if (appNotifications == null) {
                appNotifications = new ArrayList();
                treeMap.put(apkLabel, appNotifications);
            }
            appNotifications.add(statusBarNotification);
        }
        for (String label : (Set<String>) treeMap.keySet()) {
            List appNotifications = (List) treeMap.get(label);
            if (appNotifications != null && (!appNotifications.isEmpty())) {
                // Each group is sorted by NotificationComparator(3) and then reversed, so rows
                // appear in that comparator's descending order.
                appNotifications = CollectionsKt.reversed(CollectionsKt.sortedWith(appNotifications, new NotificationComparator(3)));
                // Group keys are the label with a prefix, e.g. "Mail" becomes "key-Mail". They
                // differ from notification keys, which are looked up within a group.
                String groupKey = "key-" + label;
                PreferenceGroup category = (PreferenceGroup) preferenceScreen.findPreference(groupKey);
                if (category == null) {
                    Context context = preferenceScreen.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    category = new PTPreferenceCategory(context);
                }
                category.setKey(groupKey);
                category.setTitle(label);
                // Attached before its rows are added, for the same reason as in the main settings
                // screen.
                preferenceScreen.addPreference(category);
                Iterator groupIterator = appNotifications.iterator();
                while (groupIterator.hasNext()) {
                    StatusBarNotification notification = (StatusBarNotification) groupIterator.next();
                    Intrinsics.checkNotNullParameter(notification, "notif");
                    String key = notification.getKey();
                    // A notification with a null key stops the rebuild with an exception.
                    Intrinsics.checkNotNull(key);
                    NotificationPreference notificationPreference = (NotificationPreference) category.findPreference(key);
                    if (notificationPreference == null) {
                        Context groupContext = category.getContext();
                        Intrinsics.checkNotNullExpressionValue(groupContext, "getContext(...)");
                        notificationPreference = new NotificationPreference(groupContext, null, 0);
                    }
                    // Rows are not persistent, so they never write values to shared preferences.
                    notificationPreference.setPersistent(false);
                    notificationPreference.setKey(key);
                    Context preferenceContext = notificationPreference.getContext();
                    Intrinsics.checkNotNullExpressionValue(preferenceContext, "getContext(...)");
                    NotificationItem notificationItem = new NotificationItem(preferenceContext, notification);
                    boolean hasLargeIcon = notificationItem.isLargeIcon;
                    Drawable icon = notificationItem.icon;
                    // Large icons are shown as they are. Small icons are mutated so the tint does
                    // not spread to other users of the same drawable, then tinted
                    // accent_color_dark, and the item's color is overwritten to match. A missing
                    // small icon leaves the row without an icon.
                    if (!hasLargeIcon) {
                        notificationItem.color = preferenceContext.getColor(R.color.accent_color_dark);
                        if (icon != null && (icon = icon.mutate()) != null) {
                            icon.setTintList(null);
                            icon.setTint(notificationItem.color);
                        } else {
                            icon = null;
                        }
                    }
                    notificationPreference.setIcon(icon);
                    CharSequence title = notificationItem.title;
                    notificationPreference.setTitle(title != null ? title.toString() : null);
                    CharSequence text = notificationItem.text;
                    notificationPreference.setSummary(text != null ? text.toString() : null);
                    Timber.Forest logger = Timber.Forest;
                    Object[] logArgs = {notificationPreference.getKey()};
                    logger.getClass();
                    Timber.d("Notification preference %s", logArgs);
                    // The row keeps its item, and clicks go to an ActionDispatcher built with the
                    // row.
                    notificationPreference.notificationHandler = notificationItem;
                    notificationPreference.setOnPreferenceClickListener(new ActionDispatcher(24, notificationPreference));
                    category.addPreference(notificationPreference);
                }
            }
        }
    }

    @Override
    public final void onNotificationChanged(NotificationEntry notificationEntry, NotificationKey notificationKey) {
        PreferenceGroup preferenceGroup;
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        // The search covers nested groups, so the row is found under whichever app group holds it.
        NotificationPreference notificationPreference = (NotificationPreference) preferenceScreen.findPreference(notificationKey.key);
        // A changed notification's row is removed, not updated. An unknown key, or a row with no
        // parent, leaves the screen untouched.
        if (notificationPreference != null && (preferenceGroup = notificationPreference.getParent()) != null) {
            preferenceGroup.removePreference(notificationPreference);
            // An app group left empty is dropped with its header.
            if (preferenceGroup.getPreferenceCount() == 0) {
                preferenceScreen.removePreference(preferenceGroup);
            }
            // Once the last group is gone, refreshPreferences is called.
            if (preferenceScreen.getPreferenceCount() == 0) {
                refreshPreferences();
            }
        }
    }

    @Override
    public final int getPreferencesXmlRes() {
        return R.xml.notifications;
    }

    @Override
    public final Drawable getHeaderDrawable() {
        // Loaded through the application context, so it does not depend on the fragment being
        // attached.
        return AppCompatResources.getDrawable(AppHelper.getInstance(), R.drawable.ic_action_notif7);
    }
}
