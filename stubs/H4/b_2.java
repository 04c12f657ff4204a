// Stands in for Firebase Crashlytics' rollouts-state subscriber (artifact
// com.google.firebase:firebase-crashlytics, not served by any registry reachable here), under the name
// app.subtitle.ActionDispatcher registers with Remote Config.
package H4;

public interface b_2 {
    /** Receives the rollouts state of the activated Remote Config values. */
    void onRolloutsStateChanged(Object rolloutsState);
}
