/*
 * Keeps the app in step with the device's active media sessions. The session manager's change
 * callback replaces the tracked controller list and registers this object as the callback on each
 * controller. Metadata and playback-state callbacks from those controllers then push a TrackInfo
 * to WallpaperController. Each of these paths ends in launchUpdate, which cancels the previous
 * background job before starting the next.
 */
package app.media;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;

import app.home.WallpaperController;

import com.zaldatra.projengmenu.ui.home.MainFragment;

import app.playback.TrackInfo;

import kotlin.collections.ArraysKt;

import app.access.SessionGate;

import java.util.ArrayList;
import java.util.List;

public final class MediaSessionWatcher extends MediaController.Callback
        implements MediaSessionManager.OnActiveSessionsChangedListener {

    /**
     * States counted as not playing. Buffering and none are included, so a loading session reports
     * false.
     */
    public static final Integer[] PLAYBACK_FINISHED_STATES = new Integer[]{
            PlaybackState.STATE_STOPPED,
            PlaybackState.STATE_PAUSED,
            PlaybackState.STATE_ERROR,
            PlaybackState.STATE_BUFFERING,
            PlaybackState.STATE_NONE
    };

    public List<MediaController> sessions;
    public Job updateJob;

    @Override
    public final void onActiveSessionsChanged(List<MediaController> controllers) {
        setSessions(controllers);
    }

    /**
     * Callbacks on the old list are dropped first so controllers that left the active set stop
     * reporting here. A null list becomes an empty one.
     */
    public final void setSessions(List<MediaController> sessions) {
        if (this.sessions != null) {
            for (MediaController old : this.sessions) {
                old.unregisterCallback(this);
            }
        }
        this.sessions = (sessions != null) ? sessions : new ArrayList<>();
        // Unregistering before registering leaves a controller with a single registration even if
        // it already held this callback.
        for (MediaController session : this.sessions) {
            session.unregisterCallback(this);
            session.registerCallback(this);
        }
        launchUpdate();
    }

    @Override
    public final void onMetadataChanged(MediaMetadata metadata) {
        super.onMetadataChanged(metadata);
        if (metadata != null) {
            WallpaperController.requestWallpaper(new TrackInfo(
                    true,
                    metadata.getString(MediaMetadata.METADATA_KEY_TITLE),
                    metadata.getString(MediaMetadata.METADATA_KEY_ARTIST),
                    metadata.getString(MediaMetadata.METADATA_KEY_ALBUM),
                    metadata.getString(MediaMetadata.METADATA_KEY_DISPLAY_ICON_URI)
            ));
        }
        launchUpdate();
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState state) {
        super.onPlaybackStateChanged(state);
        if (state != null) {
            // Example: STATE_PLAYING is not in the array, so isPlaying is true. STATE_PAUSED is in
            // it, so isPlaying is false. Only the flag is sent and the track fields stay null.
            boolean isPlaying = !ArraysKt.contains(PLAYBACK_FINISHED_STATES, state.getState());
            WallpaperController.requestWallpaper(new TrackInfo(
                    isPlaying, null, null, null, null
            ));
        }
        launchUpdate();
    }

    public final void launchUpdate() {
        boolean isResumed = MainFragment.isResumed;
        // When the gate reports unavailable, nothing is cancelled or started, so an earlier job
        // keeps running.
        if (!SessionGate.isAvailable()) return;

        Job job = this.updateJob;
        // Cancelling first means a burst of callbacks leaves only the latest job alive.
        if (job != null) job.cancel((java.util.concurrent.CancellationException) null);

        this.updateJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DelayedCacheResetKt.delayedCacheReset(continuation));
    }
}
