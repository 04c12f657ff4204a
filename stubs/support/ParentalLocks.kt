// Stands in for the app's own parental-control check (app.core.util.MediaUtilsAdapter.isEnabledFor) under the
// name the decompiled app.util2.HtmlCompat imports: whether the PIN guards the component with this hash (a
// package name's hashCode) now.
package support

import app.core.util.MediaUtilsAdapter

object ParentalLocks {
    @JvmStatic
    fun isLocked(component: Int): Boolean = MediaUtilsAdapter.isEnabledFor(component.toLong())
}
