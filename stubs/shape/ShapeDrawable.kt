// Stands in for material's MaterialShapeDrawable and its drawable state (private in the served material)
// under the name the decompiled app.util2.HtmlCompat imports: state holds the elevation overlay set up by
// initializeElevationOverlay and the parents' summed elevation, which updateElevation hands on to the served
// drawable.
package shape

import android.content.Context
import com.google.android.material.elevation.ElevationOverlayProvider
import com.google.android.material.shape.MaterialShapeDrawable

open class ShapeDrawable : MaterialShapeDrawable() {
    @JvmField
    val state = State()

    class State {
        @JvmField
        var overlayProvider: OverlayProvider? = null

        @JvmField
        var parentElevation = 0f
    }

    /** The served overlay provider; enabled when the theme asks for elevation overlays. */
    class OverlayProvider(context: Context) : ElevationOverlayProvider(context) {
        val enabled: Boolean
            get() = isThemeElevationOverlayEnabled
    }

    override fun initializeElevationOverlay(context: Context) {
        super.initializeElevationOverlay(context)
        state.overlayProvider = OverlayProvider(context)
    }

    fun updateElevation() {
        parentAbsoluteElevation = state.parentElevation
    }
}
