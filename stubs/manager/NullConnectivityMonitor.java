// Stands in for Glide's NullConnectivityMonitor (package-private in the served Glide 4.16.0) under the
// name the decompiled app.core.util.ProjectUtils builds: without the permission it watches nothing.
package manager;

public final class NullConnectivityMonitor implements ConnectivityMonitor {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
