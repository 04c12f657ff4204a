/*
 * ExoPlayer listener that ties video wallpaper playback to WallpaperController. Only three
 * callbacks act. A player error or the ended state resets the controller and refreshes. The ready
 * state swaps the static backdrop for the video surface, starts playback and notifies observers of
 * the current wallpaper. Every other callback is an empty override.
 */
package app.home;

import android.view.SurfaceView;

import androidx.media3.exoplayer.ExoPlayer;

import checks.Checks;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.Metadata;
import androidx.media3.common.Tracks;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Player.Listener;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.leanback.app.BackgroundManager;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;
import media.ImageItem;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerListener implements Listener {
    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public final void onAudioSessionIdChanged(int sessionId) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    /**
     * Any playback error leads to resetAndRefresh, the same recovery used when the video ends.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        Checks.checkNotNull("error", error);
        WallpaperController.resetAndRefresh(WallpaperController.INSTANCE);
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata playlistMetadata) {
    }

    @Override
    public final void onTracksChanged(Tracks trackGroups) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Only Player states 3 (ready) and 4 (ended) are handled; idle and buffering are ignored.
        if (playbackState != 3) {
            if (playbackState != 4) {
                return;
            }
            WallpaperController.resetAndRefresh(WallpaperController.INSTANCE);
            return;
        }
        WallpaperController wallpaperController = WallpaperController.INSTANCE;
        // A ready event that arrives with no player, or after the player was released, is ignored
        // and nothing is shown.
        if (wallpaperController.getExoPlayer() == null || WallpaperController.playerReleased) {
            return;
        }
        try {
            BackgroundManager backgroundManager = wallpaperController.getBackgroundManager();
            if (backgroundManager != null) {
                // The steps run in order: the backdrop drawable is cleared, the surface is made
                // VISIBLE (0), and then playback is set to start.
                backgroundManager.setDrawable(null);
            }
            SurfaceView exoView2 = wallpaperController.getExoView();
            if (exoView2 != null) {
                exoView2.setVisibility(0);
            }
            ExoPlayer exoPlayer2 = wallpaperController.getExoPlayer();
            if (exoPlayer2 != null) {
                exoPlayer2.setPlayWhenReady(true);
            }
            // skipNextRefresh is set only when all three steps above finish without an exception.
            WallpaperController.skipNextRefresh = true;
        } catch (Exception e) {
            // A failure in any step releases the player with the arguments true and false;
            // observers are still notified below.
            e.printStackTrace();
            wallpaperController.releasePlayer(true, false);
        }
        ImageItem currentWallpaper = WallpaperController.currentWallpaper;
        if (currentWallpaper != null) {
            // Each observer receives the current wallpaper through a kind-1 TaskConsumer, which
            // calls ResultCallback.onResult. When no wallpaper is set, no observer is called.
            WallpaperController.observers.forEach(new TaskConsumer(1, currentWallpaper));
        }
    }

    @Override
    public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    /**
     * Errors are acted on in onPlayerError, so this change notification does nothing.
     */
    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }
}
