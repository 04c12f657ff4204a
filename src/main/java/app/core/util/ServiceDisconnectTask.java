/*
 * Applies a service disconnection to a ServiceClient on run(), with kind choosing the path. Kind 0
 * clears the client's service reference and calls onServiceReset() without further checks. Any
 * other kind checks that it is on the worker thread, and only when a service is still held does it
 * clear it, log the disconnect and call onDisconnected().
 */
package app.core.util;

import android.content.ComponentName;

public final class ServiceDisconnectTask implements Runnable {
    public final int kind;
    public final MeasurementServiceConnection owner;

    public ServiceDisconnectTask(MeasurementServiceConnection connection, int i) {
        this.kind = i;
        this.owner = connection;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    ServiceClient client = this.owner.client;
                    client.service = null;
                    client.onServiceReset();
                    return;
                }
            default:
                {
                    MeasurementServiceConnection connection = this.owner;
                    ServiceClient client = connection.client;
                    ComponentName componentName = new ComponentName(((MeasurementContext) connection.client.host).context, "com.google.android.gms.measurement.AppMeasurementService");
                    client.checkOnWorkerThread();
                    // Once service is null, later runs return here without logging or notifying,
                    // so repeating the task has no further effect.
                    if (client.service != null) {
                        client.service = null;
                        client.logger().info.log("Disconnected from device MeasurementService", componentName);
                        client.checkOnWorkerThread();
                        client.onDisconnected();
                        return;
                    }
                    return;
                }
        }
    }
}
