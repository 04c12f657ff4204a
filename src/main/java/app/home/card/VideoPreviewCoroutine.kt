package app.home.card

import android.media.session.MediaController
import android.media.session.PlaybackState
import android.net.Uri
import android.view.Gravity
import android.view.SurfaceView
import android.widget.FrameLayout
import app.home.CategoryRepository as ActionListHandler
import app.home.AppPreferences
import actions.MediaSessionItem as NowPlayingAction
import app.card.CardVisibility as PreviewMode
import app.card.PlaybackErrorListener as PreviewPlayerListener
import kotlinx.coroutines.delay
import androidx.media3.common.MediaItem as MediaEntry
import androidx.media3.exoplayer.ExoPlayer.Builder as VideoPlayerBuilder

/**
 * Waits a second, then plays the preview video on the card unless the preview setting forbids it.
 */
internal suspend fun videoPreviewCoroutine(card: PosterCardView, previewUri: Uri) {

    // If the coroutine is cancelled during this wait, it returns before any view or player is
    // created.
    delay(1000)

    when (AppPreferences.launcherCardPlayPreview.get()) {
        PreviewMode.NEVER -> return
        PreviewMode.ALWAYS -> {}
        PreviewMode.WHEN_NO_BG_MEDIA -> {
            // If category 12 is missing, the result is null and the preview still plays. Any item
            // in it that is playing blocks the preview.
            val playingF = ActionListHandler.findCategory(12)?.actions?.any { item ->
                ((item as NowPlayingAction).payload as MediaController).playbackState?.state == PlaybackState.STATE_PLAYING
            }
            if (playingF == true) return
        }
        else -> return
    }

    card.isStopped = false

    val container = card.surfaceContainer
    // A container is reused only while it is still attached. A new one is inserted at index 0,
    // behind the other children, at the card's current size.
    if (container == null || container.parent == null) {
        val newContainer = FrameLayout(card.context)
        val params = FrameLayout.LayoutParams(card.width, card.height)
        params.gravity = Gravity.CENTER
        newContainer.layoutParams = params
        card.addView(newContainer, 0)
        card.surfaceContainer = newContainer
    }

    val context = card.context
    val surfaceContainer = card.surfaceContainer
    if (surfaceContainer != null) {
        // Each run adds a new SurfaceView and player, laid out with the container's parameters.
        val surfaceView = SurfaceView(context)
        surfaceView.layoutParams = surfaceContainer.layoutParams
        surfaceContainer.addView(surfaceView)
        card.surfaceView = surfaceView
        val builder = VideoPlayerBuilder(context)
        builder.setVideoScalingMode(1)
        val player = builder.build()
        player.setVideoSurfaceView(card.surfaceView)
        player.addListener(PreviewPlayerListener(card))
        card.mediaSession = player
    }

    if (card.surfaceView != null) {
        try {
            val mediaItem = MediaEntry.fromUri(previewUri)
            val player = card.mediaSession
            if (player != null) {
                player.setMediaItem(mediaItem)
                player.prepare()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            card.restorePlayback()
        }
    }
}
