// Stands in for leanback's ShadowOverlayHelper under the minified name (androidx.leanback.widget.S0), which
// app.hovercard.presenter.HoverCardRowPresenter fills in itself instead of through the helper's Builder: a served
// helper (a final class, so held here), its fields under the minified names (a shadow type, b needs overlay,
// c needs rounded corner, d needs shadow, e needs wrapper, f rounded corner radius, g unfocused z, h focused z).
package androidx.leanback.widget

class S0 {
    @JvmField
    val helper = ShadowOverlayHelper()

    var a: Int
        get() = helper.mShadowType
        set(value) { helper.mShadowType = value }
    var b: Boolean
        get() = helper.mNeedsOverlay
        set(value) { helper.mNeedsOverlay = value }
    var c: Boolean
        get() = helper.mNeedsRoundedCorner
        set(value) { helper.mNeedsRoundedCorner = value }
    var d: Boolean
        get() = helper.mNeedsShadow
        set(value) { helper.mNeedsShadow = value }
    var e: Boolean
        get() = helper.mNeedsWrapper
        set(value) { helper.mNeedsWrapper = value }
    var f: Int
        get() = helper.mRoundedCornerRadius
        set(value) { helper.mRoundedCornerRadius = value }
    var g: Float
        get() = helper.mUnfocusedZ
        set(value) { helper.mUnfocusedZ = value }
    var h: Float
        get() = helper.mFocusedZ
        set(value) { helper.mFocusedZ = value }
}
