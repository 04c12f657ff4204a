package app.launcher.async

import com.zaldatra.projengmenu.ui.home.MainActivity
import startup.BootHelper

/**
 * Brings the launcher's activity back to the front, as when the screen turns on again.
 */
internal fun showLauncherFromBoot(activity: MainActivity, fromBoot: Boolean) {
    BootHelper.launchHome(activity, fromBoot)
}
