// Stands in for leanback's ItemBridgeAdapter.ViewHolder under the minified name the decompiled
// app.util2.HtmlCompat imports (and the left-out app.hovercard.presenter.HoverCardRowPresenter): the served
// class.
package androidx.leanback.widget

typealias b0_2 = ItemBridgeAdapter.ViewHolder
