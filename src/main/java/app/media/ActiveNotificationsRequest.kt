/*
 * Queues code 3, which the dispatcher answers with the accepted active notifications.
 */
package app.media

import android.os.Message
import com.zaldatra.projengmenu.services.notification.NotificationListener

suspend fun activeNotificationsRequest(listener: NotificationListener) {
    val message = Message.obtain(null, 3);
    listener.sendMessage(message);
}
