/*
 * Waits 30 seconds, then finishes the activity only if no TV input became active meanwhile.
 */
package app.tvinput

import com.zaldatra.projengmenu.ui.guidedActions.activities.input.InternalTvActivity
import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun InternalTvActivity.finishActivityAfterDelay() {
    delay(30000)
    if (!tvInputActive) {
        Timber.i("No input became active, closing")
        finish()
    }
}
