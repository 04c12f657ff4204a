// Stands in for datatransport's AutoValue_Event (package-private in the served datatransport) under the
// minified name app.download.MultiRoleHolder builds: an event with no code, its payload and priority.
package b3;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;

public final class a_2 extends Event<Object> {
    private final Object payload;
    private final Priority priority;

    public a_2(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public Integer getCode() {
        return null;
    }

    @Override
    public Object getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }
}
