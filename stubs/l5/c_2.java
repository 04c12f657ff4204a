// Stands in for the AppStateMonitor of Firebase Performance (artifact com.google.firebase:firebase-perf, not served by any registry reachable here),
// under the name app.fragment.TaskRunner kind 8 uses: a() is the shared monitor, d(ref) registers a
// client for app-state updates (held weakly).
package l5;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private static c_2 instance;

    private final List<WeakReference<?>> clients = new ArrayList<>();

    public static synchronized c_2 a() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    public synchronized void d(WeakReference<?> client) {
        clients.add(client);
    }
}
