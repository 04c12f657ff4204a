// Stands in for Firebase Performance's registrar (firebase-perf), not served by any registry reachable
// here: the factories that app.startup.TaskDispatcher hands on to make Firebase Performance from the
// container's components; no Firebase app runs here, so each answers what the container holds for its
// type (null: none).
package com.google.firebase.perf;

import E4.z_2;

public final class FirebasePerfRegistrar {
    private FirebasePerfRegistrar() {
    }

    public static Object a(z_2 container) {
        return container.get(FirebasePerfRegistrar.class);
    }
}
