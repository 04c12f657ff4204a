/*
 * Waits half a second, then asks LauncherHelper to restart the launcher with the given activity.
 */
package app.launcher.task

import android.text.format.DateUtils
import app.backup.LauncherHelper
import com.zaldatra.projengmenu.ui.launcherActivities.ApplyIconPackActivity
import kotlinx.coroutines.delay

class IconPackApplyTask(private val activity: ApplyIconPackActivity) {

    suspend fun run() {
        delay(DateUtils.SECOND_IN_MILLIS / 2)
        LauncherHelper.restartLauncher(activity)
    }
}
