// Stands in for a linear sRGB colour of a colour library R8 merged into the decompiled app.util2.HtmlCompat
// imports (its gamut clipping): the three channels, each 0..1 inside the gamut.
package colors

class LinearRgb(@JvmField val red: Double, @JvmField val green: Double, @JvmField val blue: Double)
