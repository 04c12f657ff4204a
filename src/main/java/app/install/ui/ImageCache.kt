package app.install.ui

import android.widget.ImageView
import app.home.AppPreferences
import app.home.WallpaperController
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The background loader of [AboutFragment], run on the main thread: it shows the home screen's
 * current wallpaper in [background], under the cache key the wallpaper's own loads use (key source
 * and blur). Without a wallpaper, or once the fragment has left its activity, the view stays as it
 * is. [completion] is the coroutine a started copy reports to; the fragment starts a new one and
 * passes null.
 */
class ImageCache(
    private val fragment: AboutFragment,
    private val background: ImageView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wallpaper = WallpaperController.currentWallpaper ?: return
        if (!fragment.isAdded) return
        val cacheKey = "" + AppPreferences.backgroundCachekeySource.get() + AppPreferences.backgroundAdjustBlur.get()
        Glide.with(fragment).load(wallpaper.uri).signature(ObjectKey(cacheKey)).into(background)
    }
}
