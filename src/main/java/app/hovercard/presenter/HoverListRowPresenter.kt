/*
 * Sets up a leanback list row whose grid holds lines of hover cards, and reacts when a row gains
 * or loses selection. Per-row RowState objects sit in rowStates and are created on first use by
 * either configureRowGrid or p. configureRowGrid records alignMode, which p later reads. Rows
 * whose alignMode is STATE_ALIGN launch RowDeselectedAction or RowSelectedAction on the main
 * dispatcher.
 */
package app.hovercard.presenter

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView.LayoutManager as GridLayoutManager
import androidx.leanback.widget.ListRowView
import coroutinesupport.Launcher
import dispatchers.MainDispatchers
import host.HostContext
import rowtags.RowTag
import selectors.HoverCardPresenterSelector

class HoverListRowPresenter(
    context: HostContext,
    hoverCardPresenterSelector: HoverCardPresenterSelector,
    gradientAlpha: Int,
    enableShadow: Boolean,
    fullBleedFactor: Float
) : HoverCardRowPresenter(context, hoverCardPresenterSelector, gradientAlpha, enableShadow, fullBleedFactor) {

    private val alignmentEnabled = true
    /**
     * Holders without a RowTag all share the entry under key -1.
     */
    private val rowStates = android.util.SparseArray<RowState>()

    companion object {
        private const val STATE_ALIGN = 1
    }

    override fun configureRowGrid(lines: Int, visibleLines: Int, cardsPerLine: Int, holder: androidx.leanback.widget.A0_2) {
        val tag = holder.C.tag as RowTag?
        val rowId = if (tag != null) tag.row.key() else -1
        var state = rowStates.get(rowId)
        if (state == null) {
            state = RowState()
            rowStates.put(rowId, state)
        }
        // Only a lines value equal to STATE_ALIGN (1) makes p launch actions; for example, lines =
        // 2 is recorded as 2, and p then does nothing for that row.
        state.alignMode = lines
        // The grid runs vertically (B1(1) in h), so its "rows" are the cards of a line.
        super.configureRowGrid(cardsPerLine, visibleLines, lines, holder)
    }

    override fun h(parent: android.view.ViewGroup): androidx.leanback.widget.A0_2 {
        val holder = super.h(parent)
        val rowView = holder.C as ListRowView
        val grid = rowView.gridView
        (grid.layoutManager as GridLayoutManager).apply {
            j0 = true
            B1(1)
        }
        // Gravity and alignment are set once per created holder, while the window alignment offset
        // is applied on every bind in n.
        grid.setGravity(Gravity.CENTER_HORIZONTAL)
        grid.setWindowAlignment(3)
        grid.setWindowAlignmentOffsetPercent(-1f)
        grid.setItemAlignmentOffsetPercent(-1f)
        return holder
    }

    override fun n(holder: androidx.leanback.widget.A0_2, item: Any) {
        super.n(holder, item)
        val rv = holder.C as ListRowView
        // Assigned after super.n so that rowSpacing is the value left on the grid once the base
        // binding finishes.
        rv.gridView.windowAlignmentOffset = rowSpacing
    }

    override fun p(holder: androidx.leanback.widget.A0_2?, selected: Boolean) {
        super.p(holder, selected)
        val rv = holder!!.C as ListRowView
        val grid = rv.gridView
        val tag = rv.tag as RowTag?
        val rowId = if (tag != null) tag.row.key() else -1
        var state = rowStates.get(rowId)
        if (state == null) {
            state = RowState()
            rowStates.put(rowId, state)
        }

        if (state.alignMode == STATE_ALIGN) {
            // Deselecting while the grid sits at position 0 launches nothing, and a negative
            // position is not saved, so savedPosition keeps its earlier value in the state passed
            // to RowSelectedAction.
            if (!selected && grid.selectedPosition != 0) {
                if (grid.selectedPosition >= 0)
                    state.savedPosition = grid.selectedPosition
                Launcher.launch(Launcher.scopeOf(MainDispatchers.main), null, RowDeselectedAction(grid, null), 3)
            } else if (selected) {
                Launcher.launch(Launcher.scopeOf(MainDispatchers.main), null, RowSelectedAction(grid, state, null), 3)
            }
        }
    }

    /**
     * Always true, since alignmentEnabled is never reassigned.
     */
    override fun isAnimationDisabled() = alignmentEnabled
}
