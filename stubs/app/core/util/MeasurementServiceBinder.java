// Stands in for the Google measurement service's binder (play-services-measurement, not served here)
// that the decompiled app.core.util.QueryTask reads: its controller, which holds the store.
package app.core.util;

public class MeasurementServiceBinder {
    public final Controller controller;

    public MeasurementServiceBinder(Controller controller) {
        this.controller = controller;
    }

    public static class Controller {
        public final MeasurementStore store = new MeasurementStore();

        public void ensureReady() {
        }
    }
}
