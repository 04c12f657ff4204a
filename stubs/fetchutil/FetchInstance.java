// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: the background thread the downloads run on, shared by every client of one name and
// counted: each client start()s it and release()s it, and it stops after the last release.
package fetchutil;

import android.os.Handler;
import android.os.HandlerThread;

public class FetchInstance {
    private final Object lock = new Object();
    private HandlerThread thread;
    private Handler handler;
    private int users;

    public void start() {
        synchronized (lock) {
            users++;
            if (thread == null) {
                thread = new HandlerThread("LibGlobalFetchLib");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
        }
    }

    /** Runs the task on the background thread; false when no client has started it. */
    public boolean post(Runnable task) {
        synchronized (lock) {
            return handler != null && handler.post(task);
        }
    }

    public void release() {
        synchronized (lock) {
            if (users > 0 && --users == 0 && thread != null) {
                // Tasks already posted still run before the thread stops.
                thread.quitSafely();
                thread = null;
                handler = null;
            }
        }
    }
}
