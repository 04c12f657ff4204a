/*
 * Waits up to 2 seconds, checking every 200 ms, for the accessibility service to report enabled,
 * then shows a toast and reopens this app's leanback activity; if time runs out, it shows a
 * different toast.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.backup.LauncherHelper
import app.core.util.AppHelper
import app.home.ToastHelper
import com.zaldatra.projengmenu.R
import kotlinx.coroutines.delay

suspend fun AccessibilitySettingsFragment.retryLaunch(context: Context) {
    var elapsed = 0L
    val pollingDelay = 200L
    val maxDuration = 2_000L

    // Elapsed time counts only the delays, so at most ten checks run, at 0 through 1800 ms.
    while (elapsed < maxDuration) {
        if (AccessibilityServiceState.isEnabled()) {
            try {
                ToastHelper.show(
                    "${getString(R.string.launcher_show_title)} 🚀",
                    Toast.LENGTH_LONG,
                )
                LauncherHelper.getLeanbackLaunchIntent(context, "com.zaldatra.projengmenu")?.apply {
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(this)
                    activity?.finish()
                }
            } catch (_: Exception) {}
            // Returns even when the intent is null or launching throws, so the timeout toast
            // appears only if the service never turned on.
            return
        }
        delay(pollingDelay)
        elapsed += pollingDelay
    }

    // Timed out waiting
    ToastHelper.show(
        "${(this.context ?: AppHelper.getInstance()).getString(R.string.launcher_show_title)} 🪦",
        Toast.LENGTH_LONG,
    )
}
