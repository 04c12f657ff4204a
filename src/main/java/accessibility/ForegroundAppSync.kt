/*
 * Saves the service's current key handler value as the last state before publishing the given
 * package activity as the new state.
 */
package accessibility

import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService

internal class ForegroundAppSync(
    private val service: ProjectivyAccessibilityService,
    private val stateSource: PackageActivity,
) {
    suspend operator fun invoke() {
        service.lastKeyState = service.keyHandler.value
        service.keyHandlerState.value = stateSource
    }
}
