package app.tvinput

import com.zaldatra.projengmenu.ui.guidedActions.activities.input.InternalTvActivity
import coroutines.delay
import logging.Logger

/**
 * Finishes only if no input became active during the 30-second wait.
 */
internal suspend fun InternalTvActivity.finishActivityAfterDelay() {
    delay(30000)
    if (!tvInputActive) {
        Logger.i()
        finish()
    }
}
