// Stand in for leanback types under the minified names that app.hovercard.presenter's row presenters (and
// app.util2.HtmlCompat, b0_2) import:
// each is the served class itself (the served leanback creates these objects, so the presenters must see
// them as they are). The minified members the presenters read are in
// stubs/app/hovercard/presenter/LeanbackMembers.kt.
package androidx.leanback.widget

import androidx.recyclerview.widget.RecyclerView

/** RowPresenter.ViewHolder: a row's view holder. */
typealias A0_2 = RowPresenter.ViewHolder

/** ItemBridgeAdapter.ViewHolder: the holder the served ItemBridgeAdapter makes for each card of a row. */
typealias b0_2 = ItemBridgeAdapter.ViewHolder

/** ListRow, which the home rows (rows.CategoryRow) extend. */
typealias e0_2 = ListRow

/** Presenter.ViewHolder. */
typealias r0_2 = Presenter.ViewHolder

/** Presenter. */
typealias s0_2 = Presenter

/**
 * The layout params of leanback's GridLayoutManager, a class the served leanback keeps package-private: the
 * public RecyclerView.LayoutParams it extends.
 */
typealias v_2 = RecyclerView.LayoutParams
