// Stands in for the result type of a Firebase Remote Config task continuation (artifact
// com.google.firebase:firebase-config, not served by any registry reachable here), under the name
// app.subtitle.ActionDispatcher casts to. That code only casts the result.
package A5;

public final class h_2 {
}
