package app.home.task

import android.view.View
import app.home.AppPreferences
import com.zaldatra.projengmenu.ui.home.view.MainTitleView

/**
 * Shows the notification count that NotificationCountUpdater stored in [MainTitleView.lastLevel]
 * on the title's label. Touches the view, so it runs on the main thread. With autohide on, a
 * count of 0 hides the label (GONE); otherwise it is shown. The text is set either way.
 */
class NotificationBadgeTask(private val view: MainTitleView) : Runnable {
    override fun run() {
        val count = view.lastLevel
        val hide = count == 0 && AppPreferences.autohideNotification.get()
        view.labelView.visibility = if (hide) View.GONE else View.VISIBLE
        view.labelView.text = count.toString()
    }
}
