// Stands in for com.mikepenz:iconics-core (IconicsDrawable), which the registry does not serve.
// Only the members the launcher uses; written from its callers.
package com.mikepenz.iconics

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.mikepenz.iconics.typeface.IIcon

/** Draws one glyph of an icon font, centred and scaled to the bounds, in [colorInt]. */
open class IconicsDrawable(private val res: Resources, private val theme: Resources.Theme? = null) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val textBounds = Rect()

    var icon: IIcon? = null
        set(value) {
            field = value
            paint.typeface = value?.typeface?.rawTypeface
            invalidateSelf()
        }

    var colorInt: Int = 0xFF000000.toInt()
        set(value) {
            field = value
            paint.color = value
            invalidateSelf()
        }

    /** 24 dp, the size of a Material icon. */
    private val defaultSize = (24 * res.displayMetrics.density).toInt()

    override fun getIntrinsicWidth() = defaultSize

    override fun getIntrinsicHeight() = defaultSize

    override fun draw(canvas: Canvas) {
        val glyph = icon ?: return
        // Without the font file there is no glyph to draw.
        if (paint.typeface == null) return
        val area = bounds
        paint.textSize = area.height().toFloat()
        val text = glyph.character.toString()
        paint.getTextBounds(text, 0, 1, textBounds)
        val baseline = area.exactCenterY() - textBounds.exactCenterY()
        canvas.drawText(text, area.exactCenterX(), baseline, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
