// Stands in for com.google.firebase.perf.config.RemoteConfigManager (artifact
// com.google.firebase:firebase-perf, not served by any registry reachable here): the process-wide
// instance, as app/provider2/RemoteConfigProvider obtains it. Written from the callers.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager instance = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return instance;
    }
}
