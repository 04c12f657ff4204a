/*
 * After a 3-second wait, reveals the TV container unless a TV input is already active.
 */
package app.tvinput

import android.view.View
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.InternalTvActivity
import kotlinx.coroutines.delay

internal suspend fun InternalTvActivity.showTvViewAfterDelay() {
    delay(3000)
    if (!tvInputActive) getTvContainer().visibility = View.VISIBLE
}
