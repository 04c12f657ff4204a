// Stands in for datatransport's TransportContext (Firebase datatransport, not served here) under
// the name the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) reads: a
// backend's name and the priority of its events.
package transport;

import transportapi.Priority;

public final class TransportContext {
    public final String backendName;
    public final Priority priority;

    public TransportContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public TransportContext withPriority(Priority priority) {
        return new TransportContext(backendName, priority);
    }
}
