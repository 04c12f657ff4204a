// Stands in for datatransport's Uploader (Firebase datatransport, not served here) under the name
// the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) flushes with: events wait
// by backend until logAndUpdateState sends them; no backend runs here, so sending one logs it.
package transport;

import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Uploader {
    private final Map pending = new HashMap();

    public synchronized void schedule(TransportContext context, Object event) {
        List events = (List) pending.get(context.backendName);
        if (events == null) {
            events = new ArrayList();
            pending.put(context.backendName, events);
        }
        events.add(event);
    }

    public void logAndUpdateState(TransportContext context, int attemptNumber) {
        List events;
        synchronized (this) {
            events = (List) pending.remove(context.backendName);
        }
        if (events == null) {
            return;
        }
        for (Object event : events) {
            Log.d("Uploader", "Sending to " + context.backendName + " (" + context.priority + ", attempt "
                    + attemptNumber + "): " + event);
        }
    }
}
