// Stands in for an Oklab colour of a colour library R8 merged into the decompiled app.util2.HtmlCompat
// imports (its gamut clipping): lightness and the a/b axes, and the conversion to linear sRGB (Oklab's
// published matrices; the sRGB rows are those HtmlCompat.clipToGamut uses).
package colors

class OklabColor(@JvmField val lightness: Double, @JvmField val axisA: Double, @JvmField val axisB: Double) {
    fun toLinearRgb(): LinearRgb {
        val l = cube(lightness + 0.3963377774 * axisA + 0.2158037573 * axisB)
        val m = cube(lightness - 0.1055613458 * axisA - 0.0638541728 * axisB)
        val s = cube(lightness - 0.0894841775 * axisA - 1.291485548 * axisB)
        return LinearRgb(
            4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s,
            -1.2681437731 * l + 2.6097574011 * m - 0.3413193965 * s,
            -0.0041960863 * l - 0.7034186147 * m + 1.707614701 * s,
        )
    }

    private fun cube(value: Double) = value * value * value
}
