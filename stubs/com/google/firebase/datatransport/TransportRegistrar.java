// Stands in for Firebase's datatransport registrar (firebase-datatransport), not served by any registry
// reachable here: the factories that app.startup.TaskDispatcher hands on to make the transport factory
// (a for the default, b for the legacy one) from the container's components; no Firebase app runs here,
// so each answers what the container holds for its type (null: none).
package com.google.firebase.datatransport;

import E4.z_2;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(z_2 container) {
        return container.get(TransportRegistrar.class);
    }

    public static Object b(z_2 container) {
        return container.get(TransportRegistrar.class);
    }
}
