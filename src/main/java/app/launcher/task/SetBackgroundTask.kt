/*
 * Loads the chosen media through the activity's background handler and saves it as an ImageItem in
 * the saved-wallpaper provider. It then selects that provider as the background source and finally
 * runs the completion callback on the main thread.
 */
package app.launcher.task

import android.net.Uri
import app.home.AppPreferences
import app.home.WallpaperController
import com.zaldatra.projengmenu.ui.launcherActivities.SetBackgroundActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.ImageItem
import media.ImageType
import wallpaper.source.SavedWallpaperSource

class SetBackgroundTask(
    private val uri: Uri,
    private val settings: ImageType,
    private val onDone: Runnable?
) {

    suspend fun run() {
        val fileUri =
            SetBackgroundActivity.backgroundHandler.loadMediaInfo(uri, SavedWallpaperSource.fallbackIcon.value as String?, "background")

        val image = ImageItem(fileUri.toString(), settings.id, 0)
        (WallpaperController.getProvider("5ca2f519-b7e3-4314-b878-40c4cc54e64b") as SavedWallpaperSource).saveWallpaper(image)
        AppPreferences.backgroundSource2.set("5ca2f519-b7e3-4314-b878-40c4cc54e64b")

        // onDone runs on the main thread after RunnableDelayTask's 500 ms wait.
        withContext(Dispatchers.Main) {
            RunnableDelayTask(onDone).run()
        }
    }
}
