/*
 * Returns the device to the home screen by trying up to three ways in turn: a global Home action
 * on some devices, a launch through BootHelper, and a posted fallback runnable if that launch
 * fails.
 */
package accessibility

import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_HOME
import app.backup.LauncherHelper
import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService
import kotlinx.coroutines.delay
import startup.BootHelper

internal class HomeRestoreRunner(private val service: ProjectivyAccessibilityService) {
    suspend operator fun invoke() {
        if (ProjectivyAccessibilityService.idleTimerEnabled &&
            LauncherHelper.isPackageInstalled("com.xiaomi.mitv.settings", false)
        ) {
            service.performGlobalAction(GLOBAL_ACTION_HOME)
            delay(1000)
        }
        // The fallback runs only when launchHome returns false and homeFallback is set, and it is
        // posted to the service's handler instead of running here.
        if (!BootHelper.launchHome(service, true) && ProjectivyAccessibilityService.homeFallback) {
            // Run the fallback on the service's handler
            val handler = service.handler
            handler.post(service.backRunnable)
        }
    }
}
