package app.home

import androidx.core.graphics.ColorUtils

/**
 * Keeps tint colours readable on both light and dark cards.
 */
object ColorContrast {
    private const val MIN_LIGHTNESS = 0.15f
    private const val MAX_LIGHTNESS = 0.85f

    /**
     * [shade] is the colour's lightness step, 100 (near white) to 900 (near black). Colours at
     * either end are moved to the nearest readable lightness (0.85 or 0.15) with hue and saturation
     * kept; all other colours come back unchanged. The result is opaque.
     */
    @JvmStatic
    fun adjust(shade: Int, color: Int): Int {
        if (shade in 200..800) return color
        val hsl = FloatArray(3)
        ColorUtils.colorToHSL(color, hsl)
        val lightness = hsl[2].coerceIn(MIN_LIGHTNESS, MAX_LIGHTNESS)
        if (lightness == hsl[2]) return color
        hsl[2] = lightness
        return ColorUtils.HSLToColor(hsl)
    }
}
