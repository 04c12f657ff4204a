// Stands in for the minified members of served leanback and RecyclerView classes that
// app.hovercard.presenter's row presenters read (on holders, grids, rows and presenters that the served
// leanback creates, so no stand-in class can take their place): Kotlin extensions in the presenters' own
// package, each handing on to the served member.
package app.hovercard.presenter

import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.BaseOnItemViewSelectedListener
import androidx.leanback.widget.GridLayoutAccess
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowView
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowHeaderPresenter
import androidx.leanback.widget.RowPresenter
import androidx.recyclerview.widget.RecyclerView

/** Presenter.ViewHolder.view (of a row, a row header or a hover card). */
val Presenter.ViewHolder.C: View
    get() = view

/** RowPresenter.ViewHolder: E the header's holder, F the row, I selected, J expanded, L the select level. */
val RowPresenter.ViewHolder.E: RowHeaderPresenter.ViewHolder?
    get() = headerViewHolder
val RowPresenter.ViewHolder.F: Row?
    get() = row
val RowPresenter.ViewHolder.I: Boolean
    get() = isSelected
val RowPresenter.ViewHolder.J: Boolean
    get() = isExpanded
val RowPresenter.ViewHolder.L: Float
    get() = selectLevel

/** The row's item-selected listener, told of the row's selected card and item. */
val RowPresenter.ViewHolder.N: ItemSelectedForwarder?
    get() = onItemViewSelectedListener?.let { ItemSelectedForwarder(this, it) }

class ItemSelectedForwarder(private val holder: RowPresenter.ViewHolder, private val listener: BaseOnItemViewSelectedListener<*>) {
    fun onItemSelected(row: Any?) {
        @Suppress("UNCHECKED_CAST")
        (listener as BaseOnItemViewSelectedListener<Any?>)
            .onItemSelected(holder.selectedItemViewHolder, holder.selectedItem, holder, row)
    }
}

/** ItemBridgeAdapter.ViewHolder: C the card's view in the row, Y its item. */
val ItemBridgeAdapter.ViewHolder.C: View
    get() = itemView
val ItemBridgeAdapter.ViewHolder.Y: Any?
    get() = item

/**
 * ListRowView's grid. The served ListRowView inflates its grid (row_content) itself and keeps it; the grid the
 * presenter hands back is that one.
 */
var ListRowView.C: HorizontalGridView
    get() = gridView
    set(value) = require(value === gridView) { "ListRowView keeps the grid it inflated" }

/** RecyclerView: I the holder at a position (layout position, or adapter position when checkNewPosition), N a child's holder, j addOnScrollListener. */
fun RecyclerView.I(position: Int, checkNewPosition: Boolean): RecyclerView.ViewHolder? =
    if (checkNewPosition) findViewHolderForAdapterPosition(position) else findViewHolderForLayoutPosition(position)

fun RecyclerView.N(child: View): RecyclerView.ViewHolder = getChildViewHolder(child)

fun RecyclerView.j(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

/** The grid's layout manager (leanback's GridLayoutManager). */
val HorizontalGridView.n1: GridLayoutAccess
    get() = GridLayoutAccess(layoutManager!!)

/** LayoutManager.setItemPrefetchEnabled. */
fun RecyclerView.LayoutManager.J0(enabled: Boolean) {
    isItemPrefetchEnabled = enabled
}

/** On leanback's GridLayoutManager: j0 a full relayout on the next layout, B1 setOrientation. */
var RecyclerView.LayoutManager.j0: Boolean
    get() = GridLayoutAccess(this).j0
    set(value) {
        GridLayoutAccess(this).j0 = value
    }

fun RecyclerView.LayoutManager.B1(orientation: Int) = GridLayoutAccess(this).B1(orientation)

/** GridLayoutManager's layout params: e left inset, f top inset, i horizontal alignment, j vertical alignment. */
val RecyclerView.LayoutParams.e: Int
    get() = GridLayoutAccess.leftInset(this)
val RecyclerView.LayoutParams.f: Int
    get() = GridLayoutAccess.topInset(this)
val RecyclerView.LayoutParams.i: Int
    get() = GridLayoutAccess.alignX(this)
val RecyclerView.LayoutParams.j: Int
    get() = GridLayoutAccess.alignY(this)

/** ListRow: d its adapter, b its header. */
val ListRow.d: ObjectAdapter
    get() = adapter
val ListRow.b: HeaderItem?
    get() = headerItem

/** A header's description: its content description, else its name. */
val HeaderItem.title: CharSequence?
    get() = contentDescription ?: name

/** ObjectAdapter.size. */
fun ObjectAdapter.i(): Int = size()

/** Presenter: d onCreateViewHolder, c onBindViewHolder, e onUnbindViewHolder. */
fun Presenter.d(parent: ViewGroup): Presenter.ViewHolder = onCreateViewHolder(parent)

fun Presenter.c(holder: Presenter.ViewHolder, item: Any?) = onBindViewHolder(holder, item)

fun Presenter.e(holder: Presenter.ViewHolder) = onUnbindViewHolder(holder)
