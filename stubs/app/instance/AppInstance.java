// Stands in for com.google.firebase.FirebaseApp (artifact com.google.firebase:firebase-common, not
// served by any registry reachable here), under the name app/provider2/RemoteConfigProvider uses.
// The provider only passes it on.
package app.instance;

public class AppInstance {
}
