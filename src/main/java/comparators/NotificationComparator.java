package comparators;

import android.service.notification.StatusBarNotification;

import java.util.Comparator;

/**
 * Orders notifications. The kind names the order: 3 is by the time the notification was posted,
 * oldest first (the notifications screen reverses it to show the newest first).
 */
public final class NotificationComparator implements Comparator<Object> {
    public final int kind;

    public NotificationComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 3:
                return Long.compare(((StatusBarNotification) first).getPostTime(), ((StatusBarNotification) second).getPostTime());
            default:
                throw new IllegalStateException("Unknown NotificationComparator kind " + this.kind);
        }
    }
}
