// Stands in for the Google measurement service's component check (play-services-measurement, not served
// here) that the decompiled app.core.util.QueryTask calls before reading the store.
package app.core.util;

public final class Components {
    private Components() {
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
