/*
 * Hands the message to its own target Handler via sendToTarget after switching to
 * Dispatchers.Main, so it needs a target.
 */
package app.media

import android.os.Message
import com.zaldatra.projengmenu.services.notification.NotificationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun forwardMessageTask(listener: NotificationListener, message: Message) {
    // Delivers the message on the main thread
    withContext(Dispatchers.Main) {
        message.sendToTarget();
    };
}
