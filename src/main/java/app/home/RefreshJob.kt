package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import media.ImageItem
import model.RefreshReason
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Loads the wallpaper items for [reason] from the current provider and shows one of them. The
 * reason is published as [WallpaperController.pendingWallpaper] for the providers to read. On the
 * first load after start the last wallpaper shown (stored in the preferences) is shown instead,
 * without asking the provider.
 */
class RefreshJob(private val reason: RefreshReason) {
    suspend fun run() {
        WallpaperController.pendingWallpaper = reason
        if (WallpaperController.firstLoad) {
            WallpaperController.firstLoad = false
            val cached = lastShown()
            if (cached != null) {
                show(listOf(cached))
                return
            }
        }
        val provider = WallpaperController.getCurrentProvider()
        provider.setActiveJob(coroutineContext[Job])
        val items = try {
            withContext(Dispatchers.IO) { provider.getItems(reason) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed fetch drops the provider's cache; the wallpaper on screen stays.
            e.printStackTrace()
            provider.invalidate()
            return
        } finally {
            provider.setActiveJob(null)
        }
        @Suppress("UNCHECKED_CAST")
        val list = items as List<Any?>
        if (list.isNotEmpty()) {
            WallpaperController.wallpapers = list
        }
        show(list)
    }

    private fun show(items: List<Any?>) {
        try {
            WallpaperController.INSTANCE.updateItems(items)
        } catch (e: NoSuchElementException) {
            // Every item is the wallpaper already shown: keep it.
        }
    }

    /** The last wallpaper shown, or null when none is stored, it has no uri or it cannot be read. */
    private fun lastShown(): ImageItem? {
        val text = AppPreferences.launcherLastBackgroundCached.get() as? String ?: return null
        if (text.isEmpty()) return null
        return try {
            BackupCrypto.createJson().decodeFromString(ImageItem.serializer(), text).takeIf { it.imageUrl != null }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
