// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: the shared default HTTP settings, made on first use.
package app.home;

import kotlin.Lazy;
import kotlin.LazyKt;

import network.NetworkConfig;

public final class NetworkHolder {
    /** 15 s to connect, 20 s between reads, redirects followed. */
    public static final Lazy<NetworkConfig> lazyConfig =
            LazyKt.lazy(() -> new NetworkConfig(15_000, 20_000, true));

    private NetworkHolder() {
    }
}
