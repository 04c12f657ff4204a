// Stands in for androidx.core's WrappedDrawable under the name the decompiled app.util2.HtmlCompat imports
// (unqualified, in its own package): the served type.
package app.util2

typealias WrappedDrawable = androidx.core.graphics.drawable.WrappedDrawable
