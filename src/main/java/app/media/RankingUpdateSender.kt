/*
 * Queues the ranking map under code 5; the dispatcher then re-processes every active notification
 * among its ordered keys.
 */
package app.media

import android.os.Message
import android.service.notification.NotificationListenerService
import com.zaldatra.projengmenu.services.notification.NotificationListener

suspend fun rankingUpdateSender(listener: NotificationListener, rankingMap: NotificationListenerService.RankingMap) {
    listener.sendMessage(Message.obtain(null, 5, rankingMap));
}
