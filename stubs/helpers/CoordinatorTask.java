// Stands in for a minified fetch2's lambda under the name the decompiled app.dispatch.DispatchTask
// (an R8 merge of library roles) posts to the listener coordinator: it tells the coordinator's
// observers the namespace.
package helpers;

import delegate.ListenerCoordinator;

public final class CoordinatorTask implements Runnable {
    public final ListenerCoordinator coordinator;
    public final int kind;
    public final String namespace;

    public CoordinatorTask(ListenerCoordinator coordinator, int kind, String namespace) {
        this.coordinator = coordinator;
        this.kind = kind;
        this.namespace = namespace;
    }

    @Override
    public void run() {
        coordinator.notifyObservers(namespace);
    }
}
