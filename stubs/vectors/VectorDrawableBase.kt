// Stands in for androidx's VectorDrawableCompat under the name the decompiled app.util2.HtmlCompat imports:
// the served type.
package vectors

typealias VectorDrawableBase = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
