// Stands in for leanback's ListRowPresenter.ViewHolder under the minified name (androidx.leanback.widget.g0_2)
// that app.hovercard.presenter.HoverCardRowPresenter makes for each row: a served RowPresenter.ViewHolder with the
// list row's parts under the minified names (O the row's grid, P its bridge adapter, Q the hover card switcher,
// R/S/T/U the grid's top/bottom/left/right padding as inflated). As the served holder does, it answers the
// selected card's holder and item from the grid.
package androidx.leanback.widget

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

class g0_2(rootView: View, @JvmField val O: HorizontalGridView) : RowPresenter.ViewHolder(rootView) {
    lateinit var P: f0_2

    @JvmField
    val Q = HoverCardSwitcher()

    @JvmField
    val R: Int = O.paddingTop

    @JvmField
    val S: Int = O.paddingBottom

    @JvmField
    val T: Int = O.paddingLeft

    @JvmField
    val U: Int = O.paddingRight

    private fun selectedBridgeHolder(): ItemBridgeAdapter.ViewHolder? =
        O.findViewHolderForLayoutPosition(O.selectedPosition) as ItemBridgeAdapter.ViewHolder?

    override fun getSelectedItemViewHolder(): Presenter.ViewHolder? = selectedBridgeHolder()?.viewHolder

    override fun getSelectedItem(): Any? = selectedBridgeHolder()?.item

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
}
