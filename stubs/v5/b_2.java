// Stands in for the PendingPerfEvent of Firebase Performance (artifact com.google.firebase:firebase-perf, not served by any registry reachable here),
// under the name app.fragment.TaskRunner kind 8 drains: a metric queued before the transport was ready,
// with the app state it was recorded in.
package v5;

public final class b_2 {
    public final Object metric;
    public final Object appState;

    public b_2(Object metric, Object appState) {
        this.metric = metric;
        this.appState = appState;
    }
}
