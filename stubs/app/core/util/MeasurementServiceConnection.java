// Stands in for the Google measurement service's connection (play-services-measurement, not served
// here) that the decompiled app.core.util.ServiceDisconnectTask reads: its client.
package app.core.util;

public class MeasurementServiceConnection {
    public final ServiceClient client;

    public MeasurementServiceConnection(ServiceClient client) {
        this.client = client;
    }
}
