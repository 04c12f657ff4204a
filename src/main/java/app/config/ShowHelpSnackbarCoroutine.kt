/*
 * After five seconds, shows a snackbar on mainLayout if the accessibility service is off, with an
 * action that opens the system accessibility settings screen.
 */
package app.config

import android.content.Intent
import android.provider.Settings
import com.zaldatra.projengmenu.R
import com.zaldatra.projengmenu.ui.home.MainActivity
import kotlinx.coroutines.delay
import app.settings.AccessibilityServiceState
import com.google.android.material.snackbar.Snackbar as j_2

suspend fun MainActivity.showHelpSnackbar() {
    delay(5000)
    if (!AccessibilityServiceState.isEnabled()) {
        j_2.make(
            /*view =*/ mainLayout,
            /*text =*/ kotlin.jvm.internal.Intrinsics.stringPlus(
                "\u2139\ufe0f ",
                getString(
                    R.string.launcher_show_snackbar_accessibility_disabled,
                    getString(R.string.settings_click_here_accessibility)
                )
            ),
            /*duration =*/ -2,
        ).apply {
            setAction(R.string.launcher_show_snackbar_accessibility_disabled_action) {
                // runCatching drops any exception from starting the settings activity, so a failed
                // launch does not crash the activity.
                runCatching {
                    startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
                }
            }
            // This replaces the duration passed to make, so the snackbar stays for 8000 ms.
            setDuration(8000)
            addCallback(HelpSnackbarCallback())
        }.run(j_2::show)
    }
}
