// Stands in for the Google measurement service's client (play-services-measurement, not served here)
// as the decompiled app.core.util.ServiceDisconnectTask drives it: the bound service (null when none),
// the host, the worker-thread check, the log and the reset/disconnect callbacks.
package app.core.util;

import android.util.Log;

public class ServiceClient {
    public Object service;
    public final Object host;
    private final ClientLogger logger = new ClientLogger();

    public ServiceClient(Object host) {
        this.host = host;
    }

    public void checkOnWorkerThread() {
    }

    public ClientLogger logger() {
        return logger;
    }

    public void onServiceReset() {
    }

    public void onDisconnected() {
    }

    /** The client's log; info is its one level used here. */
    public static final class ClientLogger {
        public final Level info = new Level();
    }

    public static final class Level {
        public void log(String message, Object value) {
            Log.i("Measurement", message + ": " + value);
        }
    }
}
