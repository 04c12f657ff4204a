// Stands in for aboutlibraries' HeaderItem (final in the served library) under the name the decompiled
// app/viewmodel/LibraryInfoLoadStarter.kt builds: the list options, the app's name, version and icon
// that the header shows.
package app.ui

import android.graphics.drawable.Drawable
import app.viewmodel.LibsSource

class AppHeaderItem {
    var config: LibsSource.Config? = null
    var title: String? = null
    var version: String? = null
    var icon: Drawable? = null
}
