package startup

import android.content.Context
import android.content.Intent
import app.backup.LauncherHelper
import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService

/**
 * Brings this launcher to the front after boot or after the device leaves standby.
 */
object BootHelper {
    const val EXTRA_FROM_BOOT = "fromBoot"

    /**
     * Starts this launcher's launch intent in a new task and answers whether it started. From the
     * accessibility service the start goes through [ProjectivyAccessibilityService.launchHome], which
     * marks it as coming from the Home key.
     */
    @JvmStatic
    fun launchHome(context: Context, fromBoot: Boolean): Boolean {
        // A copy: the helper caches the intent it returns.
        val intent = Intent(LauncherHelper.getLeanbackLaunchIntent(context, context.packageName) ?: return false)
        intent.putExtra(EXTRA_FROM_BOOT, fromBoot)
        if (context is ProjectivyAccessibilityService) {
            return context.launchHome(intent)
        }
        return try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
