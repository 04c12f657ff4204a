package app.media;

import java.util.List;

/**
 * Told about the notifications that the notification listener shows, on the main thread (see
 * MessageDispatchCoroutine and NotificationListener): a notification added, one that is no longer
 * shown (removed, or no longer accepted), and the whole list replaced.
 */
public interface NotificationObserver {
    void onNotificationAdded(NotificationEntry entry, NotificationKey key);

    void onNotificationChanged(NotificationEntry entry, NotificationKey key);

    /** The list holds the StatusBarNotifications now shown. */
    void onNotificationsReplaced(List list);
}
