/*
 * Calls tuneToSource every 3 seconds until it reports success, with no limit on attempts. An
 * exception is printed, recorded in Crashlytics and counted as a failed attempt. After success,
 * restartChannelJob runs once and the loop ends.
 */
package app.tvinput

import android.media.tv.TvView
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.InternalTvActivity
import kotlinx.coroutines.delay
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.home.InputSourceType

internal suspend fun InternalTvActivity.tuneChannelRetryLoop(tvView: TvView, inputSource: InputSourceType) {
    var tuned = false
    while (!tuned) {
        try {
            tuned = tuneToSource(tvView, inputSource)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        if (tuned) restartChannelJob()
        else delay(3000)
    }
}
