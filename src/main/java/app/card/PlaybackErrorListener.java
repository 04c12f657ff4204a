/*
 * Links a media3 player to a poster card. Only three callbacks act, and all the others are empty.
 * When playback becomes ready, the card's image is faded out; when playback ends or the player
 * reports an error, the card goes to NowPlayingCardView.restorePlaybackFromCard. Both actions are
 * static helpers that receive the held PosterCardView.
 */
package app.card;

import androidx.media3.common.Player;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Metadata;
import androidx.media3.common.Tracks;
import androidx.media3.common.TrackSelectionParameters;

import androidx.media3.common.text.CueGroup;

import androidx.media3.common.VideoSize;

import app.home.card.PosterCardView;

import java.util.List;

public final class PlaybackErrorListener implements Player.Listener {
  public final PosterCardView playerHolder;

  public PlaybackErrorListener(PosterCardView playerHolder) {
    this.playerHolder = playerHolder;
  }

  @Override
  public void onIsPlayingChanged(boolean isPlaying) {}

  @Override
  public void onRepeatModeChanged(int repeatMode) {}

  @Override
  public void onMediaMetadataChanged(MediaMetadata metadata) {}

  @Override
  public void onMediaItemTransition(MediaItem mediaItem, int reason) {}

  @Override
  public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

  @Override
  public void onIsLoadingChanged(boolean isLoading) {}

  /**
   * Only this callback handles errors; onPlayerErrorChanged below is empty, so clearing an error
   * does nothing here.
   */
  @Override
  public void onPlayerError(PlaybackException error) {
    NowPlayingCardView.restorePlaybackFromCard(playerHolder);
  }

  @Override
  public void onCues(CueGroup cues) {}

  @Override
  public void onTracksChanged(Tracks tracks) {}

  @Override
  public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

  @Override
  public void onMetadata(Metadata metadata) {}

  @Override
  public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

  @Override
  public void onAvailableCommandsChanged(Player.Commands availableCommands) {}

  @Override
  public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

  @Override
  public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}
  
  @Override
  public void onPlaybackStateChanged(int playbackState) {
    // 3 and 4 are media3's STATE_READY and STATE_ENDED; idle (1) and buffering (2) match no case
    // and do nothing.
    switch (playbackState) {
        case 3:
            NowPlayingCardView.fadeOutImage(playerHolder);
            break;
            
        case 4:
            // Ending takes the same path as an error.
            NowPlayingCardView.restorePlaybackFromCard(playerHolder);
            break;
    }
  }

  @Override
  public void onCues(List cues) {}

  @Override
  public void onVideoSizeChanged(VideoSize size) {}

  @Override
  public void onPlayerErrorChanged(PlaybackException playerError) {}

  @Override
  public void onAudioSessionIdChanged(int sessionId) {}

  @Override
  public void onDeviceVolumeChanged(int volume, boolean muted) {}

  @Override
  public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

  @Override
  public void onSurfaceSizeChanged(int width, int height) { }
}
