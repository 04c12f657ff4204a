/*
 * Queues code 1 with the posted notification, which the dispatcher echoes as accepted or rejected.
 */
package app.media

import android.os.Message
import android.service.notification.StatusBarNotification
import com.zaldatra.projengmenu.services.notification.NotificationListener

suspend fun postNotificationSender(listener: NotificationListener, notification: StatusBarNotification) {
    listener.sendMessage(Message.obtain(null, 1, notification));
}
