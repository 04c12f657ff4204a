// Stands in for aboutlibraries' LibsViewModel under the name the decompiled
// app/viewmodel/LibraryInfoLoadStarter.kt reads: it hands on to the app's LicenseViewModel for the context,
// the libraries and the app's name and version; config says which parts the list's header shows.
package app.viewmodel

import android.content.Context
import com.mikepenz.aboutlibraries.Libs

class LibsSource(model: LicenseViewModel, val config: Config) {
    class Config(
        val showAppHeader: Boolean,
        val showVersion: Boolean,
        val showLicenses: Boolean,
        val showDescription: Boolean
    )

    val context: Context = model.context
    val libsLazy: Lazy<Libs> = lazy { model.libs }
    val appName: String? = model.appName
    val appVersion: String? = model.appVersion
}
