package tvinput;

import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;

import app.factory.ObjectFactory;

import com.zaldatra.projengmenu.ui.guidedActions.activities.input.InternalTvActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import media.MediaSessionHolder;

import timber.log.Timber;

/**
 * The media session of InternalTvActivity. While an input plays in the activity the session is
 * active and reports live playback, so the system sees the TV as what is playing; a stop command
 * (remote or assistant) closes the activity. The activity deactivates it when it pauses, stops or
 * is left with a long Back press, and releases it when destroyed.
 */
public final class TvStateHolder extends MediaSessionHolder {
    public final InternalTvActivity tvActivity;
    /** The controller of the session, made on first use with {@link #mediaCallback} registered. */
    public final Lazy mediaControllerHolder;
    /** Registered on the controller; traces the state the session reports. */
    public final MediaController.Callback mediaCallback;

    public TvStateHolder(InternalTvActivity activity) {
        super(activity, new MediaSession(activity, "InternalTvActivity"), new StateTrace());
        this.tvActivity = activity;
        this.mediaCallback = this.callback;
        this.mediaControllerHolder = LazyKt.lazy(new ObjectFactory(22, this));
        getSession().setCallback(new MediaSession.Callback() {
            @Override
            public void onStop() {
                setActive(false);
                tvActivity.finish();
            }
        });
    }

    /** The session itself, released when the activity is destroyed. */
    public MediaSession getTvPlayer() {
        return getSession();
    }

    /** Reports live playback (active) or stopped playback (inactive) through the session. */
    public void setActive(boolean active) {
        MediaSession session = getSession();
        session.setPlaybackState(new PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_STOP)
                .setState(active ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_STOPPED,
                        PlaybackState.PLAYBACK_POSITION_UNKNOWN, 1f)
                .build());
        session.setActive(active);
    }

    /** Logs each playback state the session reports. */
    static final class StateTrace extends MediaController.Callback {
        @Override
        public void onPlaybackStateChanged(PlaybackState state) {
            Timber.d("TV session state %d", state == null ? PlaybackState.STATE_NONE : state.getState());
        }
    }
}
