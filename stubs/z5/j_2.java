// Stands in for Firebase Remote Config's RemoteConfigComponent (artifact
// com.google.firebase:firebase-config, not served by any registry reachable here), under the name
// app.subtitle.ActionDispatcher uses: a(namespace) is the Remote Config instance of that namespace,
// whose field i is its rollouts-state subscriptions handler.
package z5;

import A5.f_2;
import B5.b_2;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class j_2 implements C5.a_2 {
    /** One Remote Config instance of a namespace. */
    public static final class Instance {
        public final b_2 i;

        Instance(b_2 subscriptionsHandler) {
            this.i = subscriptionsHandler;
        }
    }

    private final Map<String, Instance> instances = new HashMap<>();
    private final Executor executor;

    public j_2(Executor executor) {
        this.executor = executor;
    }

    public synchronized Instance a(String namespace) {
        Instance instance = instances.get(namespace);
        if (instance == null) {
            instance = new Instance(new b_2(new f_2(), executor));
            instances.put(namespace, instance);
        }
        return instance;
    }
}
