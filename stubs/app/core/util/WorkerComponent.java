// Stands in for the Google measurement service's component that runs on its worker (play-services-
// measurement, not served here), which the decompiled app.core.util.MainThreadComponent extends.
package app.core.util;

import android.os.Looper;

public abstract class WorkerComponent extends base.BaseComponent {
    public WorkerComponent(ComponentHost host) {
        super(host);
    }

    public abstract boolean selfInitializes();

    /** MainThreadComponent's handler is made on the main thread. */
    public void verifyThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }
}
