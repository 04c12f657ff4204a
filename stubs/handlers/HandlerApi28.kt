// Stands in for androidx.core's HandlerCompat.Api28Impl (private to the served core) under the name the
// decompiled app.util2.HtmlCompat imports: the platform's asynchronous handler.
package handlers

import android.os.Handler
import android.os.Looper

object HandlerApi28 {
    @JvmStatic
    fun createAsync(looper: Looper): Handler = Handler.createAsync(looper)
}
