package app.launcher.task

import android.content.Intent
import android.text.format.DateUtils
import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService
import com.zaldatra.projengmenu.ui.launcherActivities.SettingsIntentActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class StartSettingsIntentTask(
    private val activity: SettingsIntentActivity,
    private val intent: Intent
) {

    suspend fun run() {
        // Saved so the previous value is restored whatever happens below.
        val wasHomeFallback = ProjectivyAccessibilityService.homeFallback
        // A CancellationException during the delay is rethrown after the restore.
        try {
            // Disable accessibility HomeFallback and start the intent
            ProjectivyAccessibilityService.homeFallback = false
            activity.startActivity(intent)
            // Keeps the fallback off for 500 ms while the started activity comes up.
            delay(DateUtils.SECOND_IN_MILLIS / 2)
        } catch (e: CancellationException) {
            throw e
        } catch (ignored: Exception) {
            // Ignore errors in starting the intent
        } finally {
            // Restore previous HomeFallback
            ProjectivyAccessibilityService.homeFallback = wasHomeFallback
        }
    }
}
