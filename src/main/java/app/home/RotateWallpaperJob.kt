package app.home

import event.DefaultRefreshReason
import kotlinx.coroutines.delay

/**
 * The rotation timer: waits [firstDelayMs], then asks for a new wallpaper (the timed refresh)
 * every [intervalMs] until cancelled. [WallpaperController.lastPauseTime] keeps the time of the
 * last timed refresh, from which onResume computes what is left of the delay.
 */
class RotateWallpaperJob(private val firstDelayMs: Long, private val intervalMs: Long) {
    suspend fun run() {
        delay(firstDelayMs)
        while (true) {
            WallpaperController.lastPauseTime = System.currentTimeMillis()
            WallpaperController.requestWallpaper(DefaultRefreshReason.INSTANCE)
            delay(intervalMs)
        }
    }
}
