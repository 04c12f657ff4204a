package com.zaldatra.projengmenu.ui.settings.preferenceFragment;

import app.subtitle.ActionDispatcher;

import comparators.NotificationComparator;

import app.core.util.AppHelper;

import D8.a_2;
import D8.b_2;

import app.backup.LauncherHelper;

import resources.ResourceHelper;

import notifier.Notifier;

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
import notifications.NotificationSource;

import l7.n_2;
import l7.p_2;

import y7.Intrinsics;

/**
 * Lists current notifications grouped under their app label. The list is rebuilt from observer
 * callbacks.
 */
public final class NotificationsFragment extends BasePreferencesFragment implements NotificationObserver {
    public List notifications;

    public NotificationsFragment() {
        List emptyList;
        // Holds p_2.C until the first onNotificationsUpdated call replaces it.
        emptyList = p_2.C;
        this.notifications = emptyList;
    }

    @Override
    public final void O() {
        super.O();
        Notifier notifier = NotificationListener.Companion;
        // This registration must stay paired with the removal in P, or the observer list keeps a
        // reference to this fragment.
        Notifier.addObserver(this);
    }

    @Override
    public final void P() {
        Notifier notifier = NotificationListener.Companion;
        NotificationListener.observers.remove(this);
        super.P();
    }

    @Override
    public final void onNotificationPosted(NotificationSource notificationSource, NotificationKey notificationKey) {
    }

    @Override
    public final void onNotificationsUpdated(List list) {
        this.notifications = list;
        PreferenceScreen preferenceScreen = A0.g;
        preferenceScreen.P();
        // Groups notifications by app label, sorted case-insensitively
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        Iterator it = this.notifications.iterator();
        while (it.hasNext()) {
            StatusBarNotification statusBarNotification = (StatusBarNotification) it.next();
            LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
            String packageName = statusBarNotification.getPackageName();
            Intrinsics.d("getPackageName(...)", packageName);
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
                n_2.f1(n_2.g1(appNotifications, new NotificationComparator(3)));
                // The group key comes from the label, so an existing category for the same label
                // is reused instead of duplicated.
                String groupKey = "key-" + label;
                PreferenceGroup category = (PreferenceGroup) preferenceScreen.N(groupKey);
                if (category == null) {
                    Context context = preferenceScreen.C;
                    Intrinsics.d("getContext(...)", context);
                    category = new PTPreferenceCategory(context);
                }
                category.E(groupKey);
                category.H(label);
                preferenceScreen.M(category);
                Iterator groupIterator = appNotifications.iterator();
                while (groupIterator.hasNext()) {
                    StatusBarNotification notification = (StatusBarNotification) groupIterator.next();
                    Intrinsics.e("notif", notification);
                    String key = notification.getKey();
                    Intrinsics.b(key);
                    // An existing preference with this notification's key in the category is
                    // reused. Otherwise a new one is created.
                    NotificationPreference notificationPreference = (NotificationPreference) category.N(key);
                    if (notificationPreference == null) {
                        Context groupContext = category.C;
                        Intrinsics.d("getContext(...)", groupContext);
                        notificationPreference = new NotificationPreference(groupContext, null, 0);
                    }
                    notificationPreference.U = false;
                    notificationPreference.E(key);
                    Context preferenceContext = notificationPreference.C;
                    Intrinsics.d("getContext(...)", preferenceContext);
                    NotificationItem notificationItem = new NotificationItem(preferenceContext, notification);
                    boolean hasLargeIcon = notificationItem.hasLargeIcon;
                    Drawable icon = notificationItem.icon;
                    // Without a large icon, the small icon is tinted with accent_color_dark.
                    // Calling mutate() keeps the tint off other users of the same drawable. If
                    // there is no icon, it stays null.
                    if (!hasLargeIcon) {
                        notificationItem.color = preferenceContext.getColor(R.color.accent_color_dark);
                        if (icon != null && (icon = icon.mutate()) != null) {
                            icon.setTintList(null);
                            icon.setTint(notificationItem.color);
                        } else {
                            icon = null;
                        }
                    }
                    notificationPreference.C(icon);
                    CharSequence title = notificationItem.title;
                    notificationPreference.H(title != null ? title.toString() : null);
                    CharSequence text = notificationItem.text;
                    notificationPreference.G(text != null ? text.toString() : null);
                    a_2 logger = b_2.a;
                    Object[] logArgs = {notificationPreference.i()};
                    logger.getClass();
                    a_2.i(logArgs);
                    notificationPreference.notificationHandler = notificationItem;
                    notificationPreference.H = new ActionDispatcher(24, notificationPreference);
                    category.M(notificationPreference);
                }
            }
        }
    }

    @Override
    public final void onNotificationRemoved(NotificationSource notificationSource, NotificationKey notificationKey) {
        PreferenceGroup preferenceGroup;
        PreferenceScreen preferenceScreen = A0.g;
        NotificationPreference notificationPreference = (NotificationPreference) preferenceScreen.N(notificationKey.key);
        // A preference that is not found, or has no parent group, is left untouched.
        if (notificationPreference != null && (preferenceGroup = notificationPreference.l0) != null) {
            preferenceGroup.Q(notificationPreference);
            if (preferenceGroup.s0.size() == 0) {
                preferenceScreen.Q(preferenceGroup);
            }
            if (preferenceScreen.s0.size() == 0) {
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
        return ResourceHelper.getDrawable(AppHelper.getInstance(), R.drawable.ic_action_notif7);
    }
}
