// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: tells whether the device is online.
package connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class ConnectionHandle {
    public final Context context;

    public ConnectionHandle(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
