// Stands in for the app's own app.core.util.AppHelper under the name the decompiled app.util2.HtmlCompat
// imports: the application as a Context.
package support

import android.content.Context
import app.core.util.AppHelper

object AppContext {
    @JvmStatic
    fun get(): Context = AppHelper.getAppContext()
}
