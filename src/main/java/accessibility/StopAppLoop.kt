/*
 * Checks whether the package in the service's current key state is enabled in MediaUtilsAdapter
 * and, if so, watches it for about five seconds, starting the stop-current-app parental control
 * task on each pass while it stays current. The static lastTitle links runs: a later run that sets
 * a different package ends an earlier loop's launches.
 */
package accessibility

import app.core.util.MediaUtilsAdapter
import app.launcher.task.ParentalControlAction
import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService
import com.zaldatra.projengmenu.ui.launcherActivities.ParentalControlCheckActivity
import intents.Tasks
import kotlinx.coroutines.delay

internal class StopAppLoop(private val service: ProjectivyAccessibilityService) {
    suspend fun run() {
        val keyState = service.keyHandler.value
        val packageName = keyState.packageName
        // If package changed
        if (packageName != service.lastKeyState.packageName) {
            // Reset lastClassName
            ProjectivyAccessibilityService.lastClassName = null
        }
        // The package's hash code, widened to Long, is the lookup key; the check is skipped when
        // lastClassName already equals the package.
        if (packageName != null && MediaUtilsAdapter.isEnabledFor(packageName.hashCode().toLong())
            && ProjectivyAccessibilityService.lastClassName != packageName
        ) {
            ProjectivyAccessibilityService.lastTitle = packageName
            // Check the same package is still in use for 5s
            var i = 0
            // Ten passes with a 500 ms delay each give the five seconds; no launch happens while
            // ParentalControlCheckActivity is resumed.
            while (i < 10) {
                if (ProjectivyAccessibilityService.lastTitle == packageName
                    && !ParentalControlCheckActivity.resumed
                ) {
                    val applicationContext = service.applicationContext
                    val parentalControlIntent = Tasks.intentFor(ParentalControlAction.STOP_CURRENT_APP, true)
                    applicationContext.startActivity(parentalControlIntent)
                }
                delay(500)
                i++
            } // 5s
        }
    }
}
