// Stands in for Firebase Installations' registrar (firebase-installations), not served by any registry
// reachable here: the factories that app.startup.TaskDispatcher hands on to make the installations API
// from the container's components; no Firebase app runs here, so each answers what the container holds
// for its type (null: none).
package com.google.firebase.installations;

import E4.z_2;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(z_2 container) {
        return container.get(FirebaseInstallationsRegistrar.class);
    }
}
