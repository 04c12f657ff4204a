// Stands in for com.google.firebase.perf.FirebasePerformance (artifact com.google.firebase:firebase-perf,
// not served by any registry reachable here): the process-wide instance and its collection switch,
// which is all the app's telemetry job sets.
package com.google.firebase.perf;

public final class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();
    private boolean collectionEnabled = true;

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public void setPerformanceCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public boolean isPerformanceCollectionEnabled() {
        return collectionEnabled;
    }
}
