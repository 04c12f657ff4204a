// Stands in for androidx.core's ViewCompat.getElevation under the name the decompiled app.util2.HtmlCompat
// imports: the served member.
package views

import android.view.View
import androidx.core.view.ViewCompat

object ViewElevation {
    @JvmStatic
    fun get(view: View): Float = ViewCompat.getElevation(view)
}
