/*
 * After a five-second wait, adds key-event filtering to the service's accessibility flags by
 * editing its current info and writing it back.
 */
package accessibility

import android.accessibilityservice.AccessibilityServiceInfo
import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService
import kotlinx.coroutines.delay

internal class AccessibilityFlagUpdater(private val service: ProjectivyAccessibilityService) {
    suspend fun run() {
        delay(5000)
        // Only now dynamically add the key event filtering flag
        val inf = service.serviceInfo
        if (inf != null) {
            inf.apply {
                flags = flags or AccessibilityServiceInfo.FLAG_REQUEST_FILTER_KEY_EVENTS
            }
            // Writing the edited info back is what applies the new flag to the running service.
            service.serviceInfo = inf
        }
    }
}
