package app.media;

import android.service.notification.StatusBarNotification;

/**
 * One notification as handed to the NotificationObservers, with the key it is known by.
 */
public final class NotificationEntry {
    public final StatusBarNotification notification;

    public NotificationEntry(StatusBarNotification notification) {
        this.notification = notification;
    }

    public final String getKey() {
        return notification.getKey();
    }
}
