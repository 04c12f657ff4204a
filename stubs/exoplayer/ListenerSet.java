// Stands in for media3's ListenerSet under the name the decompiled app.dispatch.DispatchTask (an R8
// merge of library roles) sends player events through: each event is invoked on every listener
// added.
package exoplayer;

import events.ListenerEvent;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
    private final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public void add(Object listener) {
        listeners.add(listener);
    }

    public void send(int eventFlag, ListenerEvent event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
