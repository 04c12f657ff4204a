// Stands in for androidx.core's ContextCompat API-level helper (private to the served core) under the name
// the decompiled app.util2.HtmlCompat imports: the platform's op package name.
package contexts

import android.content.Context

object ContextApi30 {
    @JvmStatic
    fun getOpPackageName(context: Context): String = context.opPackageName
}
