// Stands in for Firebase Crashlytics' SessionReportingCoordinator (artifact
// com.google.firebase:firebase-crashlytics, not served by any registry reachable here), under the name
// app.subtitle.ActionDispatcher kind 19 uses. That code only null-checks the coordinator.
package o;

public final class q1_2 {
}
