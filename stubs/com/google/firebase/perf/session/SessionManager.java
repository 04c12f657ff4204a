// Stands in for com.google.firebase.perf.session.SessionManager (artifact
// com.google.firebase:firebase-perf, not served by any registry reachable here): the process-wide
// instance, as app/provider2/SessionManagerProvider obtains it. Written from the callers.
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }
}
