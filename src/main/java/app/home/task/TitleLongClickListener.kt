/*
 * Handles long presses on the home title. Mode 0 looks up a class action by its title resource and
 * starts it; any other mode asks LauncherHelper to open the TV notifications panel.
 */
package app.home.task

import actions.ActionDetails
import actions.ClassAction
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.backup.LauncherHelper
import app.home.CategoryRepository
import com.zaldatra.projengmenu.R
import com.zaldatra.projengmenu.ui.home.view.MainTitleView

class TitleLongClickListener(
    val view: View,
    val mode: Int
) : View.OnLongClickListener {
    /**
     * The clicked view argument is not used. The casts below apply to the constructor's view, so
     * mode 0 needs an ImageView and every other mode a TextView.
     */
    override fun onLongClick(view: View): Boolean {
        val v = this.view
        when (mode) {
            0 -> {
                val v1 = MainTitleView.enabled
                // Find the class action with this title and start it
                val result = CategoryRepository.getActions(4, 0L, null, null)
                    .firstOrNull {
                        ((it as ClassAction).payload as ActionDetails).titleResId == R.string.action_projectivy_launcher
                    } as ClassAction?
                if (result != null) {
                    val realView = v as ImageView
                    val context = realView.context
                    // Returns true only when startAction reports success; if no action matches or
                    // the start fails, this returns false and the long press is not consumed.
                    if (result.startAction(context, null, null))
                        return true
                }
                return false
            }
            else -> {
                val v1 = MainTitleView.enabled
                val realView = v as TextView
                val context = realView.context
                return LauncherHelper.startActivitySafely(
                    context,
                    Intent("com.android.tv.action.OPEN_NOTIFICATIONS_PANEL"), true
                )
            }
        }
    }
}
