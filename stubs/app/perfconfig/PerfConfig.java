// Stands in for com.google.firebase.perf.config.ConfigResolver (artifact
// com.google.firebase:firebase-perf, not served by any registry reachable here), under the name
// app/provider2/SessionManagerProvider uses: the process-wide instance.
package app.perfconfig;

public class PerfConfig {
    private static PerfConfig instance;

    public static synchronized PerfConfig getInstance() {
        if (instance == null) {
            instance = new PerfConfig();
        }
        return instance;
    }
}
