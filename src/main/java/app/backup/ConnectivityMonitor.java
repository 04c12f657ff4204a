package app.backup;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.zaldatra.projengmenu.PTApplication;

/** The device's network connection as last looked up ({@link #update()}). */
public final class ConnectivityMonitor {
    public static ConnectivityState state = ConnectivityState.UNAVAILABLE;

    private ConnectivityMonitor() {
    }

    /** Looks up whether the default network reaches the internet. */
    public static void update() {
        ConnectivityManager manager = (ConnectivityManager) PTApplication.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        state = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ? ConnectivityState.AVAILABLE : ConnectivityState.UNAVAILABLE;
    }
}
