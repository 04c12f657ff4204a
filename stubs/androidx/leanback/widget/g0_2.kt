// Stands in for leanback's ListRowPresenter.ViewHolder under the minified name (androidx.leanback.widget.g0_2)
// that app.hovercard.presenter.HoverCardRowPresenter makes for each row: the served holder, with its parts under
// the minified names (O the row's grid, P its bridge adapter, Q the hover card switcher, R/S/T/U the grid's
// top/bottom/left/right padding as inflated). The served holder names the ListRowPresenter that made it; these
// rows' presenter is a RowPresenter of its own, so it names a plain ListRowPresenter, which does nothing with it.
package androidx.leanback.widget

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

class g0_2(rootView: View, gridView: HorizontalGridView) : ListRowPresenter.ViewHolder(rootView, gridView, NO_PRESENTER) {
    @JvmField
    val O: HorizontalGridView = gridView

    var P: f0_2
        get() = mItemBridgeAdapter as f0_2
        set(value) { mItemBridgeAdapter = value }

    @JvmField
    val Q = HoverCardSwitcher()

    val R: Int
        get() = mPaddingTop
    val S: Int
        get() = mPaddingBottom
    val T: Int
        get() = mPaddingLeft
    val U: Int
        get() = mPaddingRight

    /**
     * Stands in for leanback's HorizontalHoverCardSwitcher (a PresenterSwitcher, whose state the served class
     * keeps private): a left and b right of the selected card, c the parent the hover card goes in, d the hover
     * card presenter selector, e the current presenter, f its view holder, g and h scratch position and bounds.
     */
    class HoverCardSwitcher {
        @JvmField var a = 0
        @JvmField var b = 0
        @JvmField var c: ViewGroup? = null
        @JvmField var d: PresenterSelector? = null
        @JvmField var e: Presenter? = null
        @JvmField var f: Presenter.ViewHolder? = null
        @JvmField val g = IntArray(2)
        @JvmField val h = Rect()

        /** Shows or hides the current hover card, if there is one. */
        fun l(show: Boolean) {
            f?.view?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private companion object {
        val NO_PRESENTER = ListRowPresenter()
    }
}
