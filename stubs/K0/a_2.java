// Stands in for media3's AnalyticsListener.EventTime under its minified name (K0.a_2), as the decompiled
// app.subtitle.CueSubmitter reads it: the timeline b and the media period d (null when the event belongs
// to no period).
package K0;

import V0.B_2;

import androidx.media3.common.Timeline;

public final class a_2 {
    public final Timeline b;
    public final B_2 d;

    public a_2(Timeline timeline, B_2 mediaPeriodId) {
        this.b = timeline;
        this.d = mediaPeriodId;
    }
}
