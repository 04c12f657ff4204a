// Stands in for media3's AnalyticsListener.EventTime under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) sends with an event: when it happened
// and for which period.
package analytics;

import source.MediaPeriodId;

public final class EventTime {
    public final long realtimeMs;
    public final MediaPeriodId mediaPeriodId;

    public EventTime(long realtimeMs, MediaPeriodId mediaPeriodId) {
        this.realtimeMs = realtimeMs;
        this.mediaPeriodId = mediaPeriodId;
    }
}
