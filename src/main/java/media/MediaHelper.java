package media;

import android.media.session.MediaController;
import android.media.session.PlaybackState;

/** Helpers for other apps' media sessions. */
public final class MediaHelper {
    private MediaHelper() {
    }

    /**
     * Whether the session is in a state where it plays or is about to play: playing, buffering,
     * connecting, seeking or skipping. Paused, stopped, errored and empty sessions are not active.
     */
    public static boolean isPlaybackActive(MediaController controller) {
        PlaybackState state = controller.getPlaybackState();
        if (state == null) {
            return false;
        }
        switch (state.getState()) {
            case PlaybackState.STATE_PLAYING:
            case PlaybackState.STATE_BUFFERING:
            case PlaybackState.STATE_CONNECTING:
            case PlaybackState.STATE_FAST_FORWARDING:
            case PlaybackState.STATE_REWINDING:
            case PlaybackState.STATE_SKIPPING_TO_NEXT:
            case PlaybackState.STATE_SKIPPING_TO_PREVIOUS:
            case PlaybackState.STATE_SKIPPING_TO_QUEUE_ITEM:
                return true;
            default:
                return false;
        }
    }
}
