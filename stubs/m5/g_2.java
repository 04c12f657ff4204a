// Stands in for the log-source flag of Firebase Performance (artifact com.google.firebase:firebase-perf, not served by any registry reachable here)
// (ConfigurationConstants.LogSourceName), under the name app.fragment.TaskRunner kind 8 uses: g is the
// shared flag, h maps remote log-source ids to their names. R8 merged the flag classes into one class
// whose first constructor argument selects the flag.
package m5;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    public static g_2 g;
    public static final Map<Long, String> h = new HashMap<>();

    static {
        h.put(461L, "FIREPERF_AUTOPUSH");
        h.put(462L, "FIREPERF");
        h.put(675L, "FIREPERF_INTERNAL_LOW");
        h.put(676L, "FIREPERF_INTERNAL_HIGH");
    }

    public final int kind;

    public g_2(int kind, boolean unused) {
        this.kind = kind;
    }

    /** The device-cache key of the flag. */
    public String deviceCacheKey() {
        return "com.google.firebase.perf.LogSourceName";
    }
}
