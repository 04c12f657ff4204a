// Stands in for media3's PlaybackStatsListener under its minified name (K0.h_2), as the decompiled
// app.subtitle.CueSubmitter adds a period's totals to it: its session tracker b names the session of a
// period, h holds each session's summed time and g its summed count.
package K0;

import java.util.HashMap;

public final class h_2 {
    public final SessionTracker b = new SessionTracker();
    public final HashMap<String, Long> h = new HashMap<>();
    public final HashMap<String, Long> g = new HashMap<>();
}
