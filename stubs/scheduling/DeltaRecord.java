// Stands in for datatransport's SchedulerConfig.ConfigValue (Firebase datatransport, not served by any
// registry reachable here), under the name the decompiled androidx.leanback.widget.V builds.
package scheduling;

import java.util.Set;

public final class DeltaRecord {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public DeltaRecord(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
