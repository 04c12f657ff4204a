// Stands in for datatransport's TransportContext (Firebase datatransport, not served by any registry
// reachable here), under the name the decompiled androidx.leanback.widget.V builds: backend, extras, priority.
package transport;

import priority.Priority;

public final class EventRecord {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public EventRecord(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
