/*
 * Sends code 4 with the key; the dispatcher cancels it when connected.
 */
package app.media

import android.os.Message
import com.zaldatra.projengmenu.services.notification.NotificationListener

suspend fun cancelNotificationSender(listener: NotificationListener, key: String) {
    listener.sendMessage(Message.obtain(null, 4, key));
}
