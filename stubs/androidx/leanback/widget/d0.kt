// Stands in for leanback's ItemBridgeAdapterShadowOverlayWrapper under the minified name
// (androidx.leanback.widget.d0): the served class, wrapping each card in a shadow overlay container.
package androidx.leanback.widget

class d0(config: S0) : ItemBridgeAdapterShadowOverlayWrapper(config.helper)
