// Stands in for Firebase A/B Testing's registrar (firebase-abt), not served by any registry reachable
// here: the factories that app.startup.TaskDispatcher hands on to make the A/B testing component from
// the container's components; no Firebase app runs here, so each answers what the container holds for
// its type (null: none).
package com.google.firebase.abt.component;

import E4.z_2;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static Object a(z_2 container) {
        return container.get(AbtRegistrar.class);
    }
}
