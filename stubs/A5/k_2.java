// Stands in for the Firebase Remote Config value that app.subtitle.ActionDispatcher's success
// continuation hands on as the next task's result (artifact com.google.firebase:firebase-config, not
// served by any registry reachable here).
package A5;

public final class k_2 {
}
