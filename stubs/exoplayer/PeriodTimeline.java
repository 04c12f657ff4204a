// Stands in for media3-exoplayer's PlaylistTimeline (package-private in the served media3) under
// the name the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) reads: the
// timelines of the playlist's sources, their periods in order.
package exoplayer;

import common.Timeline;
import java.util.ArrayList;
import java.util.List;

public final class PeriodTimeline extends Timeline {
    public final Timeline[] timelines;

    public PeriodTimeline(Timeline[] timelines) {
        super(allPeriods(timelines));
        this.timelines = timelines;
    }

    private static List allPeriods(Timeline[] timelines) {
        List periods = new ArrayList();
        for (Timeline timeline : timelines) {
            periods.addAll(timeline.periods);
        }
        return periods;
    }
}
