// Stands in for leanback's RowPresenter under the minified name (androidx.leanback.widget.B0_2) that
// app.hovercard.presenter.HoverCardRowPresenter extends: the served class, its steps under the minified names
// (h createRowViewHolder, i dispatchItemSelectedListener, j freeze, l initializeRowViewHolder,
// m isUsingDefaultSelectEffect, n onBindRowViewHolder, o onRowViewExpanded, p onRowViewSelected,
// q onSelectLevelChanged, r onUnbindRowViewHolder, s setEntranceTransitionState, k getRowViewHolder), the
// header presenter as C and the select effect switch as D. Each served step hands on to its minified one,
// whose default is the served step.
package androidx.leanback.widget

import android.view.ViewGroup
import header.RowTitlePresenter

abstract class B0_2 : RowPresenter() {
    /** The row header presenter; null: the rows have no header. */
    var C: RowTitlePresenter?
        get() = headerPresenter as? RowTitlePresenter
        set(value) = setHeaderPresenter(value)

    /** Whether the rows dim as they are selected (the select effect). */
    val D: Boolean
        get() = selectEffectEnabled

    abstract fun h(parent: ViewGroup): A0_2

    final override fun createRowViewHolder(parent: ViewGroup): RowPresenter.ViewHolder = h(parent)

    open fun i(vh: A0_2?, selected: Boolean) = super.dispatchItemSelectedListener(vh, selected)

    final override fun dispatchItemSelectedListener(vh: RowPresenter.ViewHolder?, selected: Boolean) = i(vh, selected)

    open fun j(vh: A0_2?, freeze: Boolean) = super.freeze(vh, freeze)

    final override fun freeze(holder: RowPresenter.ViewHolder?, freeze: Boolean) = j(holder, freeze)

    open fun l(vh: A0_2?) = super.initializeRowViewHolder(vh)

    final override fun initializeRowViewHolder(vh: RowPresenter.ViewHolder?) = l(vh)

    open fun m(): Boolean = super.isUsingDefaultSelectEffect()

    final override fun isUsingDefaultSelectEffect(): Boolean = m()

    open fun n(holder: A0_2, item: Any) = super.onBindRowViewHolder(holder, item)

    final override fun onBindRowViewHolder(vh: RowPresenter.ViewHolder, item: Any?) = n(vh, item as Any)

    open fun o(vh: A0_2?, expanded: Boolean) = super.onRowViewExpanded(vh, expanded)

    final override fun onRowViewExpanded(vh: RowPresenter.ViewHolder?, expanded: Boolean) = o(vh, expanded)

    open fun p(vh: A0_2?, selected: Boolean) = super.onRowViewSelected(vh, selected)

    final override fun onRowViewSelected(vh: RowPresenter.ViewHolder?, selected: Boolean) = p(vh, selected)

    open fun q(vh: A0_2?) = super.onSelectLevelChanged(vh)

    final override fun onSelectLevelChanged(vh: RowPresenter.ViewHolder?) = q(vh)

    open fun r(vh: A0_2?) = super.onUnbindRowViewHolder(vh)

    final override fun onUnbindRowViewHolder(vh: RowPresenter.ViewHolder?) = r(vh)

    open fun s(vh: A0_2?, afterEntrance: Boolean) = super.setEntranceTransitionState(vh, afterEntrance)

    final override fun setEntranceTransitionState(holder: RowPresenter.ViewHolder?, afterEntrance: Boolean) =
        s(holder, afterEntrance)

    companion object {
        /** The row view holder of a presenter's holder: the holder itself, or the row inside a row container. */
        @JvmStatic
        fun k(holder: Presenter.ViewHolder?): A0_2 =
            if (holder is RowPresenter.ContainerViewHolder) holder.mRowViewHolder else holder as A0_2
    }
}
