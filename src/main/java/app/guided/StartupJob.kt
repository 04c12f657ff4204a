/*
 * Loads device info and checks the premium lock for the owning fragment, then launches a
 * main-dispatcher coroutine that passes both results to GuidanceUpdateCoroutine.
 */
package app.guided

import app.premium.PremiumState
import com.zaldatra.projengmenu.utils.PTUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartupJob(private val owner: DeviceInfoFragment) {
    suspend fun run() {
        // Loaded on the IO dispatcher
        val device = PTUtils.loadInfo()
        val enabled = !PremiumState.isLocked(owner)
        CoroutineScope(Dispatchers.Main).launch {
            GuidanceUpdateCoroutine(owner, enabled, device).run()
        }
    }
}
