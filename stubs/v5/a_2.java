// Stands in for the FlgTransport of Firebase Performance (artifact com.google.firebase:firebase-perf, not served by any registry reachable here),
// under the name app.fragment.TaskRunner kind 8 builds from the transport-factory provider and the log
// source name. d is the log tag. The transport itself is not served, so log(metric) writes the metric
// to the Android log under that tag.
package v5;

import android.util.Log;

public final class a_2 {
    public static final String d = "FirebasePerformance";

    public final d5.b_2 transportFactoryProvider;
    public final String logSourceName;

    public a_2(d5.b_2 transportFactoryProvider, String logSourceName) {
        this.transportFactoryProvider = transportFactoryProvider;
        this.logSourceName = logSourceName;
    }

    public void log(Object metric) {
        if (Log.isLoggable(d, Log.DEBUG)) {
            Log.d(d, logSourceName + ": " + metric);
        }
    }
}
