// Stands in for androidx.core's HtmlCompat.Api24Impl (private to the served core) under the name the
// decompiled app.util2.HtmlCompat imports: it hands on to the served HtmlCompat in legacy mode.
package compat

import android.text.Spanned
import androidx.core.text.HtmlCompat

object HtmlApi24 {
    @JvmStatic
    fun fromHtml(source: String): Spanned = HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
