/*
 * Exposes the app's shared services (log backend, network, storage, settings and Android context)
 * through one interface.
 */
package app.core.util;

import android.content.Context;

import network.Network;
import perf.log.LogBackend;

public interface AppComponent {
    LogBackend getPreferences();

    Network getNetwork();

    Storage getStorage();

    Settings getSettings();

    Context getContext();
}
