// Stands in for Glide's DefaultConnectivityMonitor (package-private in the served Glide 4.16.0) under the
// name the decompiled app.core.util.ProjectUtils builds: while started, it tells the listener when the
// default network comes or goes.
package manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import com.bumptech.glide.n_2;

public final class DefaultConnectivityMonitor implements ConnectivityMonitor {
    private final ConnectivityManager connectivityManager;
    private final n_2 listener;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            listener.onConnectivityChanged(true);
        }

        @Override
        public void onLost(Network network) {
            listener.onConnectivityChanged(false);
        }
    };
    private boolean registered;

    public DefaultConnectivityMonitor(Context context, n_2 listener) {
        this.connectivityManager = context.getApplicationContext().getSystemService(ConnectivityManager.class);
        this.listener = listener;
    }

    @Override
    public void onStart() {
        if (!registered) {
            connectivityManager.registerDefaultNetworkCallback(callback);
            registered = true;
        }
    }

    @Override
    public void onStop() {
        if (registered) {
            connectivityManager.unregisterNetworkCallback(callback);
            registered = false;
        }
    }

    @Override
    public void onDestroy() {
    }
}
