// Stands in for Firebase Remote Config's ConfigCacheClient (artifact
// com.google.firebase:firebase-config, not served by any registry reachable here), under the name
// app.subtitle.ActionDispatcher uses: b() is the task of the cached config container.
package A5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class f_2 {
    private Task<Object> cachedContainerTask = Tasks.forResult(null);

    /** The cached container (null while nothing is cached). */
    public synchronized Task<Object> b() {
        return cachedContainerTask;
    }

    public synchronized void put(Object container) {
        cachedContainerTask = Tasks.forResult(container);
    }
}
