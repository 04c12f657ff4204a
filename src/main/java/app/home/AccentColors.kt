package app.home

import androidx.palette.graphics.Palette

/**
 * The accent colours taken from the wallpaper on screen (0 = none): [primary] is its vibrant
 * colour, or the dominant one; [secondary] its dark vibrant colour, or the muted one.
 */
object AccentColors {
    @JvmField var primary = 0
    @JvmField var secondary = 0

    /** Takes the colours from a palette of the new wallpaper (Palette.PaletteAsyncListener form). */
    @JvmStatic
    fun update(palette: Palette?) {
        if (palette == null) {
            reset()
            return
        }
        primary = palette.getVibrantColor(palette.getDominantColor(0))
        secondary = palette.getDarkVibrantColor(palette.getMutedColor(0))
    }

    @JvmStatic
    fun reset() {
        primary = 0
        secondary = 0
    }
}
