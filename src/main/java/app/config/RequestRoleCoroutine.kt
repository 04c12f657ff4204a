package app.config

import app.backup.LauncherHelper
import app.role.RoleIntents
import com.zaldatra.projengmenu.ui.home.MainActivity
import kotlinx.coroutines.delay

private suspend fun MainActivity.requestRole() {
    // Nothing is requested when getRoleManager returns null.
    delay(4000)
    (LauncherHelper.getRoleManager()?.let { RoleIntents.createRequestIntent(it) })?.let {
        try {
            // Launch failures are swallowed.
            roleRequestLauncher.launch(it)
        } catch (ex: Exception) {}
    }
}
