package app.home

import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import app.core.util.AppHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.ImageType
import kotlin.coroutines.cancellation.CancellationException

/**
 * Decodes a wallpaper that Glide does not load (a package resource or built-in drawable, an
 * animated image, a Lottie animation, a colour) off the main thread and shows it. A wallpaper that
 * cannot be decoded clears the background.
 */
class LoadDrawableJob(private val type: ImageType, private val uri: Uri) {
    suspend fun run() {
        val drawable: Drawable? = try {
            withContext(Dispatchers.IO) { decode() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        WallpaperController.INSTANCE.setBackgroundDrawable(drawable)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun CoroutineScope.decode(): Drawable? = when (type) {
        ImageType.DRAWABLE ->
            (ResourceDrawableFetcher(uri, null) as suspend CoroutineScope.() -> Any?).invoke(this) as Drawable?
        ImageType.LOTTIE ->
            (ImageStreamLoader(uri, null) as suspend CoroutineScope.() -> Any?).invoke(this) as Drawable?
        ImageType.COLOR -> ColorDrawable(Color.parseColor(uri.toString()))
        ImageType.ANIMATED ->
            // An animated image (GIF, WebP, HEIF) decodes to an AnimatedImageDrawable.
            if (Build.VERSION.SDK_INT >= 28) {
                ImageDecoder.decodeDrawable(ImageDecoder.createSource(AppHelper.getInstance().contentResolver, uri))
            } else {
                null
            }
        else -> null
    }
}
