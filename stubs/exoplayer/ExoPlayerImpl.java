// Stands in for media3-exoplayer's ExoPlayerImpl (its fields private in the served media3) under
// the name the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) updates (kinds
// 6, 9, 28): pending acks and discontinuity, masking position, the sources' timelines, the
// analytics collector and the listeners; updatePlaybackInfo keeps the new info and the
// discontinuity it reports.
package exoplayer;

import analytics.AnalyticsCollector;
import common.Period;
import java.util.ArrayList;
import java.util.List;

public final class ExoPlayerImpl {
    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    public final ListenerSet listeners = new ListenerSet();
    public final List mediaSourceHolderSnapshots = new ArrayList();
    public final Period period = new Period();
    public PlaybackInfo playbackInfo;
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;
    public int lastDiscontinuityReason = -1;
    public long lastDiscontinuityPositionUs = -9223372036854775807L;

    public ExoPlayerImpl(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs) {
        playbackInfo = info;
        if (positionDiscontinuity) {
            lastDiscontinuityReason = discontinuityReason;
            lastDiscontinuityPositionUs = discontinuityWindowStartPositionUs;
        }
    }
}
