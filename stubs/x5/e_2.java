// Stands in for the ApplicationInfo builder of Firebase Performance (artifact com.google.firebase:firebase-perf, not served by any registry reachable here),
// under the name app.fragment.TaskRunner kind 8 uses.
package x5;

import com.google.protobuf.n_2;

public final class e_2 extends n_2 {
    public e_2(g_2 instance) {
        super(instance);
    }
}
