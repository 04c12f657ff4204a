// Stands in for media3-exoplayer's PlaybackInfo (package-private in the served media3) under the
// name the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) reads: the timeline,
// the playing period and positions.
package exoplayer;

import common.Timeline;
import source.MediaPeriodId;

public final class PlaybackInfo {
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long discontinuityStartPositionUs;
    public final long positionUs;

    public PlaybackInfo(Timeline timeline, MediaPeriodId periodId, long discontinuityStartPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.discontinuityStartPositionUs = discontinuityStartPositionUs;
        this.positionUs = positionUs;
    }
}
