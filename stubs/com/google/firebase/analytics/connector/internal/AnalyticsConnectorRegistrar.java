// Stands in for Firebase Analytics' AnalyticsConnectorRegistrar (firebase-analytics' dependencies are not
// served here): the factory that the decompiled perf.log.LogBackend hands on to makes the analytics
// connector from the container's components; no Firebase app runs here, so it answers what the container
// holds for its type (null: none).
package com.google.firebase.analytics.connector.internal;

import E4.z_2;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    public static Object _lambda$getComponents$0(z_2 container) {
        return container.get(AnalyticsConnectorRegistrar.class);
    }
}
