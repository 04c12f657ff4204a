/*
 * Collects the service's key handler flow, passing each value to a CollectorDispatch; run suspends
 * while collection continues.
 */
package accessibility

import app.launcher.async.CollectorDispatch
import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService

internal class ServiceStateObserver(private val service: ProjectivyAccessibilityService) {
    suspend fun run() {
        service.keyHandler.collect(CollectorDispatch(2, service))
    }
}
