// Stands in for Lottie's Logger under the name the decompiled app.util2.HtmlCompat imports: it hands on to
// the served one.
package diagnostics

object Logger {
    @JvmStatic
    fun warning(message: String) {
        com.airbnb.lottie.utils.Logger.warning(message)
    }
}
