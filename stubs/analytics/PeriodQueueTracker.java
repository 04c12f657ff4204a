// Stands in for media3-exoplayer's DefaultAnalyticsCollector.MediaPeriodQueueTracker under the name
// the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) asks for the playing
// period.
package analytics;

import source.MediaPeriodId;

public final class PeriodQueueTracker {
    public MediaPeriodId playingMediaPeriod;

    public MediaPeriodId playingPeriod() {
        return playingMediaPeriod;
    }
}
