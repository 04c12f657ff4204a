package app.hovercard.presenter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ListRowView
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.leanback.widget.g0_2
import androidx.recyclerview.widget.RecyclerView

/** When the row's selection moves, each card of the row takes the elevation of its new state. */
class RowChildSelectedListener(
    private val presenter: HoverCardRowPresenter,
    private val holder: g0_2,
    private val grid: HorizontalGridView
) : OnChildViewHolderSelectedListener() {
    override fun onChildViewHolderSelected(parent: RecyclerView?, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
        for (i in 0 until grid.childCount) {
            presenter.updateChildElevation(holder, grid.getChildAt(i))
        }
    }
}

/**
 * When a row aligned to the window stops scrolling and its selected card is no longer shown, the selection
 * moves to a shown card (HoverCardRowPresenter.clampPosition).
 */
class RowScrollListener(
    private val presenter: HoverCardRowPresenter,
    private val grid: HorizontalGridView
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        if (grid.findViewHolderForLayoutPosition(grid.selectedPosition) == null) {
            grid.selectedPosition = HoverCardRowPresenter.clampPosition(presenter, grid)
        }
    }
}

/** Touches on a row aligned to the window go on to its grid. */
class RowTouchListener(
    private val presenter: HoverCardRowPresenter,
    private val grid: HorizontalGridView
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false
}

/** The row view set-up of Android 7 (API 24) and later. */
object Api24Impl {
    /** Nothing of API 24 that the row view sets up could be identified; the row view stays as inflated. */
    @JvmStatic
    fun configureView(rowView: ListRowView) {
    }
}
