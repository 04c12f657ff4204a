// Stands in for Firebase Remote Config's interop interface (FirebaseRemoteConfigInterop, artifact
// com.google.firebase:firebase-config-interop, not served by any registry reachable here), under the
// name app.subtitle.ActionDispatcher casts the provided component to.
package C5;

public interface a_2 {
}
