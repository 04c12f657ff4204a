/*
 * Runs one wallpaper refresh: the calling coroutine's Job is set as the provider's active job
 * while ItemsLoader runs on the IO dispatcher, then cleared, and the result goes to the
 * controller.
 */
package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import model.RefreshReason
import kotlin.coroutines.coroutineContext

/**
 * Loads the wallpaper items for [reason] from the current provider ([ItemsLoader]) and shows one
 * of them.
 */
class RefreshJob(private val reason: RefreshReason) {
    suspend fun run() {
        val provider = WallpaperController.getCurrentProvider()
        provider.setActiveJob(coroutineContext[Job])
        val items = try {
            withContext(Dispatchers.IO) { ItemsLoader(provider, reason, null).invoke(null, null) }
        } finally {
            // Runs even when loading throws or is cancelled.
            provider.setActiveJob(null)
        }
        @Suppress("UNCHECKED_CAST")
        val list = items as List<Any?>?
        if (!list.isNullOrEmpty()) {
            // A null or empty result leaves the previous list in place, though updateItems still
            // receives it.
            WallpaperController.wallpapers = list
        }
        WallpaperController.INSTANCE.updateItems(list)
    }
}
