@file:JvmName("UiUtils")

package app.core.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import app.core.util.AppHelper
import app.home.AppPreferences
import kotlin.math.roundToInt

/** Converts this many density-independent pixels to whole pixels on this screen. */
fun Int.dpToPx(): Int = (this * AppHelper.getInstance().resources.displayMetrics.density).roundToInt()

/**
 * A stored colour is either a colour resource id or an ARGB value: a colour resource is looked up
 * in the current theme, anything else is already the colour.
 */
fun Int.resolveColor(): Int {
    val context = AppHelper.getInstance()
    val isColorResource = runCatching { context.resources.getResourceTypeName(this) == "color" }.getOrDefault(false)
    return if (isColorResource) ContextCompat.getColor(context, this) else this
}

/**
 * The label of [labelResId] with the drawable [iconResId] as an inline icon sized to the text:
 * after the label when [iconAfter] is true, before it otherwise. Used to mark premium and
 * accessibility-dependent settings.
 */
fun withLockIcon(labelResId: Int, iconResId: Int, iconAfter: Boolean): CharSequence {
    val context = AppHelper.getInstance()
    val label = context.getString(labelResId)
    val icon = ContextCompat.getDrawable(context, iconResId) ?: return label
    val size = 18.dpToPx()
    icon.setBounds(0, 0, size, size)
    val text = SpannableStringBuilder()
    if (!iconAfter) {
        text.append(" ", ImageSpan(icon, ImageSpan.ALIGN_BASELINE), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append("  ")
    }
    text.append(label)
    if (iconAfter) {
        text.append("  ").append(" ", ImageSpan(icon, ImageSpan.ALIGN_BASELINE), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}

/** Where the main screen's rows start below its title bar (clock, date and status icons). */
object TopBarMetrics {
    /** The rows' top offset in pixels: the "Top margin" setting, a fraction of the screen's height. */
    @JvmStatic
    fun getTopOffset(): Int = (AppPreferences.launcherTopMargin.get() * AppHelper.getDisplayMetrics2().heightPixels).toInt()
}
