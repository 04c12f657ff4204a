/*
 * Counts the notifications that the listener instance accepts for display, stores that count
 * capped at 99 in the view, then runs NotificationBadgeTask on the main thread.
 */
package app.home.task

import com.zaldatra.projengmenu.services.notification.NotificationListener
import com.zaldatra.projengmenu.ui.home.view.MainTitleView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationCountUpdater(private val view: MainTitleView) {

    suspend fun run() {
        // With no listener instance, the count is 0.
        val displayCount = NotificationListener.getInstance()?.run {
            val visible = activeNotifications.filter(this::shouldDisplay)
            visible.toSet().size
        } ?: 0
        view.lastLevel = minOf(displayCount, 99)
        withContext(Dispatchers.Main) { NotificationBadgeTask(view).run() }
    }
}
