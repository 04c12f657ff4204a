// Stands in for datatransport's TransportRuntime (Firebase datatransport, not served by any registry
// reachable here), under the name the decompiled androidx.leanback.widget.V builds: its clocks and parts.
package transport;

import app.util.Clock;
import dispatch.EventScheduler;
import scheduling.Uploader;
import scheduling.WorkInitializer;

public final class ComponentSet {
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final EventScheduler scheduler;
    public final Uploader uploader;
    public final WorkInitializer initializer;

    public ComponentSet(Clock eventClock, Clock uptimeClock, EventScheduler scheduler, Uploader uploader,
            WorkInitializer initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
