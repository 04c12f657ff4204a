package app.home

import com.zaldatra.projengmenu.ui.guidedActions.activities.display.InputLagActivity

/**
 * What this TV's firmware lets the launcher tune.
 */
object DeviceCapabilities {
    /**
     * True when the input-lag tweak can be applied here (its screen is available), so the
     * "decrease input lag" setting defaults to on only on such devices.
     */
    @JvmStatic
    fun isAvailable(): Boolean = InputLagActivity.inputLagTypeCode.isAvailable()
}
