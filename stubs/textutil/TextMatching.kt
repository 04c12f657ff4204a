// Stands in for the Kotlin stdlib's startsWith under the name the decompiled app.util2.HtmlCompat imports:
// the served member.
package textutil

object TextMatching {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
