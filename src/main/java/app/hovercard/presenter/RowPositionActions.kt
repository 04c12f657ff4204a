package app.hovercard.presenter

import androidx.leanback.widget.HorizontalGridView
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

/** A single-line row that gets the selection goes back to the card it was left on. */
@Suppress("UNUSED_PARAMETER")
fun RowSelectedAction(grid: HorizontalGridView, state: RowState, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    grid.selectedPosition = state.savedPosition
}
