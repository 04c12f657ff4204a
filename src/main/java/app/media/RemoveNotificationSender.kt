/*
 * Queues the removed notification under code 2; the dispatcher echoes it and prunes the
 * notification's group bookkeeping.
 */
package app.media

import android.os.Message
import android.service.notification.StatusBarNotification
import com.zaldatra.projengmenu.services.notification.NotificationListener

suspend fun removeNotificationSender(listener: NotificationListener, notification: StatusBarNotification) {
    listener.sendMessage(Message.obtain(null, 2, notification));
}
