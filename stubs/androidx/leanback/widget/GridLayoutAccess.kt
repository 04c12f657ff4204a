// Stands in for leanback's GridLayoutManager (package-private in the served leanback) as
// app.hovercard.presenter's row presenters reach it under minified names: the served layout manager of a grid,
// with F its child-holder-selected listeners, s its orientation, a0 its window alignment (mainAxis().b: the
// scroll that aligns a position), e1 a child's scroll distance across the flow, j0 whether the focus may leave
// the grid through its end (setFocusOutAllowed's throughEnd: the row presenter's grids, turned vertical by B1,
// let DOWN past their last line of cards on to the next row) and B1 setOrientation; and the insets and
// alignment of its layout params.
package androidx.leanback.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridLayoutAccess(layoutManager: RecyclerView.LayoutManager) {
    private val manager = layoutManager as GridLayoutManager

    /** The child-holder-selected listeners; a listener added to the list is added to the layout manager. */
    var F: ArrayList<OnChildViewHolderSelectedListener> = Listeners()
        set(value) = value.forEach(manager::addOnChildViewHolderSelectedListener)

    val s: Int
        get() = manager.mOrientation

    val a0: WindowAlignmentAccess
        get() = WindowAlignmentAccess(manager.mWindowAlignment)

    /** The child's scroll distance across the flow, as the grid reports the offsets of a selected view. */
    fun e1(view: View): Int {
        val offsets = IntArray(2)
        manager.getViewSelectedOffsets(view, offsets)
        return if (manager.mOrientation == RecyclerView.HORIZONTAL) offsets[1] else offsets[0]
    }

    var j0: Boolean
        get() = manager.mFlag and GridLayoutManager.PF_FOCUS_OUT_END != 0
        set(value) {
            manager.mFlag = if (value) {
                manager.mFlag or GridLayoutManager.PF_FOCUS_OUT_END
            } else {
                manager.mFlag and GridLayoutManager.PF_FOCUS_OUT_END.inv()
            }
        }

    fun B1(orientation: Int) = manager.setOrientation(orientation)

    private inner class Listeners : ArrayList<OnChildViewHolderSelectedListener>() {
        override fun add(element: OnChildViewHolderSelectedListener): Boolean {
            manager.addOnChildViewHolderSelectedListener(element)
            return super.add(element)
        }
    }

    /** The layout manager's window alignment. */
    class WindowAlignmentAccess(private val alignment: Any) {
        fun mainAxis() = AxisAccess((alignment as WindowAlignment).mainAxis())
    }

    /** One axis of the window alignment; b is the scroll that aligns a view centre at the position. */
    class AxisAccess(private val axis: Any) {
        fun b(viewCenter: Int): Int = (axis as WindowAlignment.Axis).getScroll(viewCenter)
    }

    companion object {
        private fun params(lp: RecyclerView.LayoutParams) = lp as GridLayoutManager.LayoutParams

        @JvmStatic
        fun leftInset(lp: RecyclerView.LayoutParams): Int = params(lp).mLeftInset

        @JvmStatic
        fun topInset(lp: RecyclerView.LayoutParams): Int = params(lp).mTopInset

        @JvmStatic
        fun alignX(lp: RecyclerView.LayoutParams): Int = params(lp).getAlignX()

        @JvmStatic
        fun alignY(lp: RecyclerView.LayoutParams): Int = params(lp).getAlignY()
    }
}
