// Stands in for Firebase Performance's ApplicationProcessState (com.google.firebase:firebase-perf, not
// served by any registry reachable here), under the name app.state.AppStateListener imports.
package app.config;

public enum Constants {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
