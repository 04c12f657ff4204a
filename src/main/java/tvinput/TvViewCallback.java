package tvinput;

import android.media.tv.TvView;
import android.view.View;

import app.tvinput.ShowTvViewAfterDelayKt;

import com.zaldatra.projengmenu.ui.guidedActions.activities.input.InternalTvActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Follows the TvView's input: video on screen makes the input active (the source label hides and
 * the media session reports playback); video lost makes it inactive and shows the label again
 * after 3 seconds unless the video came back. A lost session also forgets the tuned input, so the
 * next tune goes through.
 */
public final class TvViewCallback extends TvView.TvInputCallback {
    public final InternalTvActivity activity;

    public TvViewCallback(InternalTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoAvailable(String inputId) {
        cancelLabelJob();
        activity.tvInputActive = true;
        activity.currentSourceId = inputId;
        activity.getTvContainer().setVisibility(View.GONE);
        activity.getTvState().setActive(true);
    }

    @Override
    public void onVideoUnavailable(String inputId, int reason) {
        inputLost();
    }

    @Override
    public void onConnectionFailed(String inputId) {
        activity.currentSourceId = null;
        inputLost();
    }

    @Override
    public void onDisconnected(String inputId) {
        activity.currentSourceId = null;
        inputLost();
    }

    private void inputLost() {
        activity.tvInputActive = false;
        activity.getTvState().setActive(false);
        cancelLabelJob();
        InternalTvActivity tvActivity = activity;
        activity.tvStateJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ShowTvViewAfterDelayKt.showTvViewAfterDelay(tvActivity, continuation));
    }

    private void cancelLabelJob() {
        Job job = activity.tvStateJob;
        if (job != null) {
            job.cancel(null);
        }
    }
}
