/*
 * Waits four seconds, then launches the home-role request intent if a role manager exists; launch
 * exceptions are swallowed.
 */
package app.config

import app.backup.LauncherHelper
import android.app.role.RoleManager
import com.zaldatra.projengmenu.ui.home.MainActivity
import kotlinx.coroutines.delay

suspend fun MainActivity.requestRole() {
    delay(4000)
    (LauncherHelper.roleManager?.createRequestRoleIntent(RoleManager.ROLE_HOME))?.let {
        try {
            roleRequestLauncher.launch(it)
        } catch (ex: Exception) {}
    }
}
