// Stands in for leanback's ListRowPresenter.ListRowPresenterItemBridgeAdapter under the minified name
// (androidx.leanback.widget.f0_2): the served ItemBridgeAdapter of one row, with its wrapper as e, its focus
// highlight as g (the served browse-item zoom of a focus.ZoomFocusHighlight) and setAdapter as t. As the served
// one does, it hands a card's click to the row's item-clicked listener and gives an attached card the row's
// select level.
package androidx.leanback.widget

import focus.ZoomFocusHighlight

class f0_2(private val presenter: B0_2, private val rowViewHolder: g0_2) : ItemBridgeAdapter() {
    var e: Wrapper?
        get() = wrapper
        set(value) { wrapper = value }

    var g: ZoomFocusHighlight? = null
        set(value) {
            field = value
            if (value == null) {
                mFocusHighlight = null
            } else {
                FocusHighlightHelper.setupBrowseItemFocusHighlight(this, value.zoomIndex, false)
            }
        }

    fun t(adapter: ObjectAdapter?) = setAdapter(adapter)

    override fun onBind(viewHolder: ItemBridgeAdapter.ViewHolder) {
        if (rowViewHolder.onItemViewClickedListener == null) {
            return
        }
        viewHolder.viewHolder.view.setOnClickListener {
            val clicked = rowViewHolder.O.getChildViewHolder(viewHolder.itemView) as ItemBridgeAdapter.ViewHolder
            @Suppress("UNCHECKED_CAST")
            (rowViewHolder.onItemViewClickedListener as BaseOnItemViewClickedListener<Any?>?)
                ?.onItemClicked(viewHolder.viewHolder, clicked.item, rowViewHolder, rowViewHolder.row)
        }
    }

    override fun onUnbind(viewHolder: ItemBridgeAdapter.ViewHolder) {
        if (rowViewHolder.onItemViewClickedListener != null) {
            viewHolder.viewHolder.view.setOnClickListener(null)
        }
    }

    override fun onAttachedToWindow(viewHolder: ItemBridgeAdapter.ViewHolder) {
        presenter.q(rowViewHolder)
        rowViewHolder.syncActivatedStatus(viewHolder.itemView)
    }
}
