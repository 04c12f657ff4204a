// Stands in for aboutlibraries' LibraryItem (final in the served library) under the name the decompiled
// app/viewmodel/LibraryInfoLoadStarter.kt builds: one served Library and the list options it is shown with.
package app.ui

import app.viewmodel.LibsSource
import com.mikepenz.aboutlibraries.entity.Library

class LibraryItem(val library: Library, val libsConfiguration: LibsSource.Config)
