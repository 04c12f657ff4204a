/*
 * Applies one notification message to the listener: codes 1 and 2 echo posts and removals through
 * sendReply, 3 reports accepted active notifications, 4 starts a cancel and 5 re-processes the
 * notifications a ranking names. Codes 4 and 2 share pendingCancelKey, which 4 sets and 2 clears.
 */
package app.media

import android.os.Message
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.zaldatra.projengmenu.services.notification.NotificationListener

// Handles one message by its code; returns false for unknown codes.
suspend fun notificationMessageDispatcher(listener: NotificationListener, message: Message): Boolean {
    var handled = true;

    when (message.what) {
        1 -> {
            val notification = message.obj as StatusBarNotification;
            // A post is replied as code 1 if accepted, else as code 2, so a rejected notification
            // looks removed to the receiver.
            val reply = Message.obtain(null, if (listener.isAccepted(notification)) 1 else 2, NotificationListener.pack(notification));
            listener.sendReply(reply);
        }
        2 -> {
            val notification = message.obj as StatusBarNotification;
            val reply = Message.obtain(null, 2, NotificationListener.pack(notification));
            listener.sendReply(reply);
            val groups = listener.groups;
            val group = groups[notification.groupKey];
            val key = notification.key;
            if (group != null) {
                // Removing the child key shrinks the group's set; for example, keys {a, b} minus b
                // leaves {a}, so the group stays.
                group.keys.remove(key);
                if (group.keys.isEmpty()) {
                    // The last child of the group is gone: drop the group summary too
                    if (key == listener.pendingCancelKey && NotificationListener.isConnected) {
                        listener.cancelNotification(group.summaryKey);
                    }

                    groups.remove(notification.groupKey);
                }
            }

            // The pending key is cleared only when its removal arrives, so the summary cancel
            // above fires only for cancels that code 4 started.
            if (key == listener.pendingCancelKey && NotificationListener.isConnected) {
                listener.pendingCancelKey = null;
            }
        }
        3 -> {
            // When not connected, the reply is an empty list rather than a query of
            // activeNotifications.
            val notifications = if (NotificationListener.isConnected) {
                listener.activeNotifications.filter { listener.isAccepted(it) }.toMutableList()
            } else {
                ArrayList<StatusBarNotification>()
            };
            val reply = Message.obtain(null, message.what, notifications);
            listener.sendReply(reply);
        }
        4 -> {
            if (NotificationListener.isConnected) {
                val key = message.obj as String?;
                listener.pendingCancelKey = key;
                listener.cancelNotification(key);
            }
        }
        5 -> {
            val ranking = message.obj as NotificationListenerService.RankingMap;
            val keys = ranking.orderedKeys!!;
            for (notification in listener.getActiveNotifications(keys)) {
                listener.processNotification(notification);
            }
        }
        else -> handled = false;
    }

    return handled;
}
