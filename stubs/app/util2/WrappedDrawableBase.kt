// Stands in for androidx.core's WrappedDrawableApi14 (package-private in the served core) under the name the
// decompiled app.util2.HtmlCompat imports (unqualified, in its own package): a drawable that wraps another
// one.
package app.util2

import android.graphics.drawable.Drawable

abstract class WrappedDrawableBase : Drawable(), WrappedDrawable
