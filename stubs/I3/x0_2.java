// Stands in for the Google measurement service's main object (play-services-measurement, not served here)
// under the minified name app.download.MultiRoleHolder uses: one per process (b), with the context (C),
// the logger (K), the store of the deferred deep link's flag (J), the deep link helper (N) and the event
// logger (R, which logs each event, as there is no measurement service here). j and d check that a
// component was created.
package I3;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class x0_2 {
    private static x0_2 instance;

    public final Context C;
    public final X_2 K = new X_2();
    public final Store J = new Store();
    public final DeepLinks N = new DeepLinks(this);
    public final Events R = new Events();

    private x0_2(Context context) {
        this.C = context;
    }

    public static synchronized x0_2 b(Context context, Object options, Long initTime) {
        if (instance == null) {
            instance = new x0_2(context.getApplicationContext());
        }
        return instance;
    }

    public static void j(X_2 logger) {
        d(logger);
    }

    public static void d(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class Store {
        public final Flag X = new Flag();
    }

    /** A stored flag: a sets it. */
    public static final class Flag {
        public boolean value;

        public void a(boolean value) {
            this.value = value;
        }
    }

    /** D is the owning x0_2; e() is its logger. */
    public static final class DeepLinks {
        public final Object D;

        DeepLinks(x0_2 owner) {
            this.D = owner;
        }

        public X_2 e() {
            return ((x0_2) D).K;
        }
    }

    public static final class Events {
        public void e0(String origin, String name, Bundle params) {
            Log.i("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
        }
    }
}
