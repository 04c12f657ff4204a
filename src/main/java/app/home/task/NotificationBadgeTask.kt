package app.home.task

import com.zaldatra.projengmenu.ui.home.view.MainTitleView

/**
 * Shows the notification count that NotificationCountUpdater stored in [MainTitleView.lastLevel]
 * on the title's label, through the title's count step [TitleCountCoroutine]. Touches the view, so
 * it runs on the main thread.
 */
class NotificationBadgeTask(private val view: MainTitleView) : Runnable {
    override fun run() {
        TitleCountCoroutine(view, null).invoke(null, null)
    }
}
