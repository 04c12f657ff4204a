/*
 * Runs one deferred action chosen by the integer callbackType, applied to subject and data: finish
 * a scheduler job (2), dispatch a pending event (5), refresh or reset the main fragment (6), or,
 * for any other value, stop and release a video player and detach its surface from a card view.
 * Both subject and data are cast with no type check, so a pairing that does not match the code
 * throws ClassCastException when run() executes.
 */
package app.callbacks

import android.app.job.JobParameters
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.zaldatra.projengmenu.ui.home.MainActivity
import com.zaldatra.projengmenu.ui.home.MainFragment
import events.EventDispatcher
import events.PendingEvent
import app.fragment.TaskRunner as ActivityCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.home.AppPreferences
import app.home.WallpaperController
import androidx.media3.exoplayer.ExoPlayer as VideoPlayer
import androidx.leanback.widget.ListRowPresenter
import app.card.NowPlayingCardView as VideoContainerView

/**
 * The caller picks which types subject and data must have by choosing callbackType; nothing here
 * checks that they agree.
 */
class CallbackRunnable (val subject: Any, val callbackType: Int, val data: Any) : Runnable {

    override fun run() {
        when(callbackType) {
            // Passing false to jobFinished tells the scheduler the job does not need to be
            // rescheduled.
            2 -> (subject as JobInfoSchedulerService).jobFinished((data as JobParameters), false)
            5 -> (subject as EventDispatcher).dispatch((data as PendingEvent).type, (data as PendingEvent).payload)
            6 -> {
                // An initialized activity gets its rows resubmitted; otherwise wallpaper updates
                // are turned back on and the fragment is reset to the first row without smooth
                // scrolling.
                if((subject as MainActivity).isInitialized) {
                    if (AppPreferences.bindMicBtnToAssistant.get()) (data as MainFragment).bindMicToAssistant(true)
                    val callback = ActivityCallback(10, (subject as MainActivity))
                    // The row list is read on the thread that calls run(), before the coroutine is
                    // launched.
                    val rows = (data as MainFragment).rowsAdapter.differAdapter.unmodifiableList
                    // submitRows is called from a coroutine on the main dispatcher, so run()
                    // returns without waiting for it.
                    CoroutineScope(Dispatchers.Main).launch { (data as MainFragment).submitRows(rows, callback) }
                } else {
                    // The flag is cleared before changeProvider is called, so the provider change
                    // happens with updates enabled.
                    WallpaperController.updatesDisabled = false
                    WallpaperController.changeProvider()
                    (data as MainFragment).setContainerDockAlpha(true)
                    (data as MainFragment).setSelectedPosition(0, false, ListRowPresenter.SelectItemViewHolderTask(0).apply { isSmoothScroll = false })
                }
            }
            else -> {
                val player = (subject as VideoPlayer)
                // An exception from stop or release is only printed, so the view cleanup below
                // still runs.
                try {
                    player.stop()
                    player.release()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                (data as VideoContainerView).mediaSession = null
                // The surface container is removed and both surface references are nulled only
                // when it exists, so running this a second time does nothing more.
                if ((data as VideoContainerView).surfaceContainer != null) {
                    (data as VideoContainerView).removeView((data as VideoContainerView).surfaceContainer)
                    (data as VideoContainerView).surfaceContainer = null
                    (data as VideoContainerView).surfaceView = null
                }
            }
        }
    }
}
