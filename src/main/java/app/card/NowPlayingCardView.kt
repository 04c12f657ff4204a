/*
 * Adds media handling to the card. pauseAndRemember pauses a media session and records its action
 * id if it was playing, and fadeOutImage fades the image out while a player is attached.
 * restorePlayback undoes both: it resumes each recorded session found in one category, clears the
 * list, fades the image back in and, 200 ms later, runs a callback for the player. It runs
 * whenever the card is detached or becomes invisible, marking the card stopped and resetting the
 * shared skipAnimations flag.
 */
package app.card

import androidx.media3.exoplayer.ExoPlayer
import android.content.Context
import android.media.session.MediaController
import android.view.SurfaceView
import android.widget.FrameLayout
import app.callbacks.CallbackRunnable
import app.fragment.TaskRunner
import app.home.CategoryRepository
import app.home.card.PosterCardView
import actions.Action
import actions.MediaSessionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class NowPlayingCardView(context: Context) : BaseCardView(context) {

    var isStopped: Boolean = false

    var mediaSession: ExoPlayer? = null

    var surfaceView: SurfaceView? = null
    var surfaceContainer: FrameLayout? = null

    // Ids of the now-playing actions that were paused by this card
    val pendingActionIds = mutableListOf<Int>()

    fun restorePlayback() {
        isStopped = true
        skipAnimations = false

        val nowPlayingCategory = CategoryRepository.findCategory(12)
        if (nowPlayingCategory != null) {
            // Only actions whose ids were recorded are resumed; if the category is missing, the
            // recorded ids are kept for a later call.
            val nowPlayingAction = (nowPlayingCategory.getActions() as Iterable<*>).filter {
                (it as Action).actionId in pendingActionIds
            }
            nowPlayingAction.forEach { action ->
                val mediaSession = (action as MediaSessionItem).payload as MediaController
                mediaSession.transportControls.play()
            }
            pendingActionIds.clear()
        }

        // Without a player the fade-in and callback are skipped, but the resumed sessions and the
        // reset flags still apply.
        val controller = mediaSession ?: return
        controller.let {
            val restorePlayback = CallbackRunnable(it, 7, this)
            val view = mainImageView
            view.animate().withLayer().alpha(1.0f).setDuration(200).start()
            // Run the callback once the fade-in is done
            CoroutineScope(Dispatchers.Main).launch {
                delay(200L)
                restorePlayback.run()
            }
        }
    }

    final override fun onDetachedFromWindow() {
        restorePlayback()
        isStopped = true
        skipAnimations = false
        super.onDetachedFromWindow()
    }

    final override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (!isVisible) {
            restorePlayback()
            isStopped = true
            skipAnimations = false
        }
    }

    companion object {
        @JvmStatic
        fun pauseAndRemember(card: PosterCardView, controller: Action?) {
            val mediaSession = controller as MediaSessionItem
            val session = mediaSession.payload as MediaController
            // 3 is PlaybackState.STATE_PLAYING. Every session is paused, but only one that was
            // playing is recorded, so restorePlayback resumes only what this card stopped.
            val isPlaying = session.playbackState?.state == 3
            session.transportControls.pause()
            if (isPlaying) {
                card.pendingActionIds.add(mediaSession.actionId)
            }
        }

        @JvmStatic
        fun fadeOutImage(card: PosterCardView) {
            // Does nothing once the card is stopped or has no player; the fade lasts one second,
            // and the runner fires as it starts.
            if (card.mediaSession != null && !card.isStopped) {
                val onCardPressed = TaskRunner(12, card)
                val view = card.mainImageView
                view.animate().withLayer().alpha(0.0f).setDuration(1000).withStartAction(onCardPressed).start()
            }
        }

        @JvmStatic
        fun restorePlaybackFromCard(card: PosterCardView) {
            card.restorePlayback()
        }
    }
}
