package app.config

import android.content.Context
import androidx.leanback.widget.FocusHighlight
import app.home.AppPreferences
import app.settings.guidedsteps.ScaleEffect

/**
 * How much a focused card grows. The user's scale effect (NONE, S, M, L) has the values of
 * leanback's FocusHighlight zoom factors (NONE 0, SMALL 1, MEDIUM 2, LARGE 3); the scales are
 * leanback's own `lb_focus_zoom_factor_*` fractions, as its focus highlight uses them.
 */
object FocusZoom {
    /** The zoom factor (FocusHighlight.ZOOM_FACTOR_*) of the card scale effect chosen in the settings. */
    @JvmStatic
    fun currentZoomFactor(): Int = (AppPreferences.launcherCardScaleEffect.get() as ScaleEffect).value

    /** The scale of a focused card for [zoomFactor]: 1 for none, e.g. about 1.14 for medium. */
    @JvmStatic
    fun scaleFor(context: Context, zoomFactor: Int): Float {
        val fraction = when (zoomFactor) {
            FocusHighlight.ZOOM_FACTOR_NONE -> return 1f
            FocusHighlight.ZOOM_FACTOR_SMALL -> androidx.leanback.R.fraction.lb_focus_zoom_factor_small
            FocusHighlight.ZOOM_FACTOR_XSMALL -> androidx.leanback.R.fraction.lb_focus_zoom_factor_xsmall
            FocusHighlight.ZOOM_FACTOR_MEDIUM -> androidx.leanback.R.fraction.lb_focus_zoom_factor_medium
            FocusHighlight.ZOOM_FACTOR_LARGE -> androidx.leanback.R.fraction.lb_focus_zoom_factor_large
            else -> throw IllegalArgumentException("Unhandled zoom factor")
        }
        return context.resources.getFraction(fraction, 1, 1)
    }
}
