// Stands in for fetch2's ListenerCoordinator (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) tells on its handler that a namespace's
// downloads ended: each observer gets the namespace.
package delegate;

import android.os.Handler;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import util.ValueConsumer;

public final class ListenerCoordinator {
    public final Handler handler;
    public final List observers = new CopyOnWriteArrayList();

    public ListenerCoordinator(Handler handler) {
        this.handler = handler;
    }

    public void notifyObservers(String namespace) {
        for (Object observer : observers) {
            ((ValueConsumer) observer).accept(namespace);
        }
    }
}
