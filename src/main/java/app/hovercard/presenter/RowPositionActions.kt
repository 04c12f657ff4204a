package app.hovercard.presenter

import androidx.leanback.widget.HorizontalGridView
import app.home.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A row's state in HoverListRowPresenter: its lines of cards (1: a single line) and its remembered card. */
class RowState {
    @JvmField
    var alignMode = 0

    @JvmField
    var savedPosition = 0
}

/** A single-line row that loses the selection goes back to its first card. */
@Suppress("UNUSED_PARAMETER")
fun RowDeselectedAction(grid: HorizontalGridView, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    grid.selectedPosition = 0
}

/**
 * A single-line row that gets the selection goes back to the card it was left on, under "Remember the focused
 * card" (without it HoverCardRowPresenter starts the row at its first card). A row that no longer shows the
 * first card its deselection left has had a card selected since (from code: a card moved or added, the row's
 * restored state): that card keeps the selection.
 */
@Suppress("UNUSED_PARAMETER")
fun RowSelectedAction(grid: HorizontalGridView, state: RowState, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    if (AppPreferences.rememberRowPosition.get() && grid.selectedPosition == 0) {
        grid.selectedPosition = state.savedPosition
    }
}
