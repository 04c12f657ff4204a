// Stands in for the hue regions of Oklab gamut clipping (a colour library R8 merged into the decompiled
// app.util2.HtmlCompat imports): for the hues where red, green or blue is the first sRGB channel to leave the
// gamut, k0..k4 are the published polynomial estimate of the largest saturation, and wl, wm, ws that
// channel's row of the LMS-to-linear-sRGB matrix.
package colors

enum class GamutRegion(
    @JvmField val k0: Double,
    @JvmField val k1: Double,
    @JvmField val k2: Double,
    @JvmField val k3: Double,
    @JvmField val k4: Double,
    @JvmField val wl: Double,
    @JvmField val wm: Double,
    @JvmField val ws: Double,
) {
    RED(1.19086277, 1.76576728, 0.59662641, 0.75515197, 0.56771245, 4.0767416621, -3.3077115913, 0.2309699292),
    GREEN(0.73956515, -0.45954404, 0.08285427, 0.1254107, 0.14503204, -1.2681437731, 2.6097574011, -0.3413193965),
    BLUE(1.35733652, -0.00915799, -1.1513021, -0.50559606, 0.00692167, -0.0041960863, -0.7034186147, 1.707614701),
}
