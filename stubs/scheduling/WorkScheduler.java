// Stands in for datatransport's JobInfoScheduler (Firebase datatransport, not served by any registry
// reachable here), under the name the decompiled androidx.leanback.widget.V builds: the context, event
// store and configuration that its scheduling reads.
package scheduling;

import android.content.Context;
import persistence.EventStore;

public final class WorkScheduler {
    public final Context context;
    public final EventStore eventStore;
    public final SchedulerConfig config;

    public WorkScheduler(Context context, EventStore eventStore, SchedulerConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}
