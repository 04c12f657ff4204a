// Stands in for Firebase Remote Config's RolloutsStateSubscriptionsHandler (artifact
// com.google.firebase:firebase-config, not served by any registry reachable here), under the name
// app.subtitle.ActionDispatcher uses: G = subscribers, D = cache of activated configs, F = executor.
package B5;

import A5.f_2;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class b_2 {
    public final Set<Object> G = Collections.synchronizedSet(new LinkedHashSet<>());
    public final f_2 D;
    public final Executor F;

    public b_2(f_2 activatedConfigsCache, Executor executor) {
        this.D = activatedConfigsCache;
        this.F = executor;
    }
}
