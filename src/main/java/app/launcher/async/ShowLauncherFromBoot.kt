package app.launcher.async

import actions.ActivityAction
import app.backup.LauncherHelper
import app.home.AppPreferences
import app.home.InputSourceType
import app.home.TvInputRegistry
import com.zaldatra.projengmenu.ui.home.MainActivity
import startup.BootHelper

/**
 * Shows the launcher as at boot: when the screen turns on again ([fromBoot] false) the launcher's
 * activity comes back to the front; then the app or input that "App to start at boot"
 * ([AppPreferences.autostart]) names starts, as its card starts it. While it names Android
 * (the default), nothing more starts.
 */
internal fun showLauncherFromBoot(activity: MainActivity, fromBoot: Boolean) {
    if (!fromBoot) BootHelper.launchHome(activity, false)
    // An input is stored under its InputSourceType name, the default Android under its value.
    val source = AppPreferences.autostart.get()
    val input = InputSourceType.entries.firstOrNull { it.name == source || it.value.toString() == source }
    if (input != null) {
        TvInputRegistry.startSource(activity, input)
    } else {
        val info = LauncherHelper.getLeanbackLaunchIntent(activity, source)?.resolveActivityInfo(activity.packageManager, 0)
        if (info != null) ActivityAction(0, info).startAction(activity, null, null)
    }
}
