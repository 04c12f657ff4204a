package app.home

import android.graphics.Color

/**
 * Checks on the ints that colour settings hold.
 */
object ColorHelper {
    /**
     * A colour setting holds 0 (fully transparent) for "no colour"; any int with some alpha is a
     * colour to draw with.
     */
    @JvmStatic
    fun isColorInt(value: Int): Boolean = Color.alpha(value) != 0
}
