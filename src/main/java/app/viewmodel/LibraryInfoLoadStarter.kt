package app.viewmodel

import android.util.Log
import app.ui.AppHeaderItem
import app.ui.LibraryItem
import app.ui.LoaderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Emits a loader item first, then reads the library data on the IO dispatcher. It then emits
 * either an empty list on failure, or an optional app header followed by one LibraryItem per
 * library, switching to Main for those emissions.
 */
suspend fun loadLibraryInfo(
    source: LibsSource,
    emitter: FlowCollector<List<Any>>
) {

    // Toon eerst een laad-item zolang de bibliotheken worden ingelezen
    emitter.emit(listOf(LoaderItem()))

    withContext(Dispatchers.IO) {

        val config = source.config
        val context = source.context

        // Catching Throwable means any failure in the lazy initializer ends the load with an empty
        // list.
        val libs = try {
            source.libsLazy.value
        } catch (e: Throwable) {
            Log.e("AboutLibraries", "Unable to read the library information", e)
            withContext(Dispatchers.Main) { emitter.emit(emptyList()) }
            return@withContext
        }

        // A missing package entry leaves appInfo and icon null, so the header has no icon.
        val appInfo = try {
            context.packageManager.getApplicationInfo(context.packageName, 0)
        } catch (e: Exception) {
            null
        }
        val icon = appInfo?.let {
            it.loadIcon(context.packageManager)
        }

        val mappedList: MutableList<Any> = mutableListOf<Any>()
        // The header needs showAppHeader plus at least one of version, licenses or description;
        // with showAppHeader set and all three false, only library items are emitted.
        if (config.showAppHeader && (config.showVersion || config.showLicenses || config.showDescription)) {
            val header = AppHeaderItem()

           header.apply {
               header.config = config
                title = source.appName
                version = source.appVersion
                header.icon = icon
            }

            mappedList.add(header)
        }

        mappedList.addAll(libs.libraries.map {
            LibraryItem(
                library = it,
                libsConfiguration = config
            )
        })

        withContext(Dispatchers.Main) {
            emitter.emit(mappedList)
        }
    }

}
