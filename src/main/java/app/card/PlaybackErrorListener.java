package app.card;

import player.CommandSet;
import player.MediaDetails;
import player.MediaEntry;
import player.PlaybackError;
import player.PlaybackPosition;
import player.PlaybackSpeed;
import player.PlayerListener;
import player.TimedMetadata;
import player.TrackList;
import player.TrackSelectionSettings;

import captions.CueGroup;

import video.SizeInfo;

import app.home.card.PosterCardView;

import java.util.List;

/**
 * Reacts to player errors and to playback states 3 and 4 for a poster card. Every other callback
 * does nothing.
 */
public final class PlaybackErrorListener implements PlayerListener {
  public final PosterCardView playerHolder;

  public PlaybackErrorListener(PosterCardView playerHolder) {
    this.playerHolder = playerHolder;
  }

  @Override
  public void onIsPlayingChanged(boolean isPlaying) {}

  @Override
  public void onRepeatModeChanged(int repeatMode) {}

  @Override
  public void onMediaMetadataChanged(MediaDetails metadata) {}

  @Override
  public void onMediaItemTransition(MediaEntry mediaItem, int reason) {}

  @Override
  public void onTrackSelectionParametersChanged(TrackSelectionSettings parameters) {}

  @Override
  public void onIsLoadingChanged(boolean isLoading) {}

  @Override
  public void onPlayerError(PlaybackError error) {
    // Any player error restores playback from the card, the same as state 4.
    NowPlayingCardView.restorePlaybackFromCard(playerHolder);
  }

  @Override
  public void onCues(CueGroup cues) {}

  @Override
  public void onTracksChanged(TrackList tracks) {}

  @Override
  public void onPlaybackParametersChanged(PlaybackSpeed playbackParameters) {}

  @Override
  public void onMetadata(TimedMetadata metadata) {}

  @Override
  public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

  @Override
  public void onAvailableCommandsChanged(CommandSet availableCommands) {}

  @Override
  public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

  @Override
  public void onPositionDiscontinuity(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {}
  
  @Override
  public void onPlaybackStateChanged(int playbackState) {
    // Only states 3 and 4 act. State 3 fades out the card image, state 4 restores playback as
    // after an error, and all other states are ignored.
    switch (playbackState) {
        case 3:
            NowPlayingCardView.fadeOutImage(playerHolder);
            break;
            
        case 4:
            NowPlayingCardView.restorePlaybackFromCard(playerHolder);
            break;
    }
  }

  @Override
  public void onTracksInfoChanged(List tracksInfo) {}

  @Override
  public void onSurfaceSizeChanged(SizeInfo size) {}

  /**
   * Changes to the error value, including clears, are not handled here. Only onPlayerError reacts.
   */
  @Override
  public void onPlayerErrorChanged(PlaybackError playerError) {}

  @Override
  public void onAudioSessionIdChanged(int sessionId) {}

  @Override
  public void onDeviceVolumeChanged(int volume, boolean muted) {}

  @Override
  public void onPlayWhenReadyChanged(int playWhenReady, boolean reason) {}

  @Override
  public void onVideoSizeChanged(int width, int height) { }
}
