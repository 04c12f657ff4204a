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
import effects.ActionHelper
import events.EventDispatcher
import events.PendingEvent
import fragments.ActivityCallback
import fragments.EffectsController
import fragments.Operation
import fragments.TransitionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.home.AppPreferences
import app.home.WallpaperController
import androidx.media3.exoplayer.ExoPlayer as VideoPlayer
import selection.SelectionParams
import video.SurfaceTextureHost
import wallpaper.WallpaperState
import app.card.NowPlayingCardView as VideoContainerView

/**
 * Runs one of several actions chosen by callbackType. Subject and data must have the types cast
 * for that code, or run throws ClassCastException. Any code above 6 is treated as player teardown.
 */
class CallbackRunnable (val subject: Any, val callbackType: Int, val data: Any) : Runnable {
    /**
     * Builds a type-3 runnable that writes the view's on-screen bounds into rect.
     */
    constructor(transitionHelper: TransitionHelper, view: View, rect: Rect): this(subject = view, callbackType = 3, data = rect)

    override fun run() {
        when(callbackType) {
            0 -> (subject as BaseComponentActivity).lifecycleRegistry.addObserver(androidx.lifecycle.v_2((data as ActivityDispatcher), 1, (subject as BaseComponentActivity)))
            1 -> {
                // The old texture and surface are captured before being replaced, so they can be
                // released once every player is on the new surface.
                val previousSurfaceTexture =  (subject as SurfaceTextureHost).surfaceTexture
                val previousSurface = (subject as SurfaceTextureHost).surface
                val mSurfaceTexture = (data as SurfaceTexture)
                val mSurface = Surface(mSurfaceTexture)
                (subject as SurfaceTextureHost).surfaceTexture = mSurfaceTexture
                (subject as SurfaceTextureHost).surface = mSurface
                for (videoSurfaceListener in (subject as SurfaceTextureHost).videoSurfaceListeners) {
                    videoSurfaceListener.player.setVideoSurface(mSurface)
                }
                // Released only after all listeners have switched, so no player is left drawing
                // into a released surface.
                previousSurfaceTexture?.release()
                previousSurface?.release()
            }
            2 -> (subject as JobInfoSchedulerService).jobFinished((data as JobParameters), false)
            3 -> TransitionHelper.getBoundsOnScreen((subject as View), (data as Rect))
            4 -> for (team in (subject as EffectsController).transitionInfos) {
                // Throws if an operation is not an Operation.
                val preloadAdapterHelper = team.operation as Operation
                val dummyViewHolder = preloadAdapterHelper.fragment.view
                // Fragments whose view has not been created are skipped.
                if (dummyViewHolder != null) {
                    ActionHelper.applyState(preloadAdapterHelper.finalState, dummyViewHolder, (data as ViewGroup))
                }
            }
            5 -> (subject as EventDispatcher).dispatch((data as PendingEvent).type, (data as PendingEvent).payload)
            6 -> {
                // Once initialized, the current rows are resubmitted. Otherwise the wallpaper is
                // reset to its default source and row 0 is selected.
                if((subject as MainActivity).isInitialized) {
                    if (AppPreferences.bindMicBtnToAssistant.get()) (data as MainFragment).bindMicToAssistant(true)
                    val callback = ActivityCallback(10, (subject as MainActivity))
                    val rows = (data as MainFragment).rowsAdapter.differAdapter.unmodifiableList
                    // Rows are captured before the coroutine is launched, and then submitted on
                    // the main thread.
                    CoroutineScope(Dispatchers.Main).launch { (data as MainFragment).submitRows(rows, callback) }
                } else {
                    WallpaperController.isOverridden = false
                    WallpaperController.setState(WallpaperState.DEFAULT)
                    WallpaperController.setSource(AppPreferences.backgroundSourceDefault.get().toInt())
                    (data as MainFragment).setContainerDockAlpha(true)
                    (data as MainFragment).selectPosition(0, false, SelectionParams(0, false))
                }
            }
            else -> {
                val player = (subject as VideoPlayer)
                // Errors from stop or release are only printed, so the view cleanup below still
                // runs.
                try {
                    player.stop()
                    player.release()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                (data as VideoContainerView).mediaSession = null
                // With no video frame there is nothing to detach.
                if ((data as VideoContainerView).surfaceContainer != null) {
                    (data as VideoContainerView).removeView((data as VideoContainerView).surfaceContainer)
                    (data as VideoContainerView).surfaceContainer = null
                    (data as VideoContainerView).surfaceView = null
                }
            }
        }
    }
}
