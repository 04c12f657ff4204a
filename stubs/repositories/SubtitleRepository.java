// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: the per-group view of the downloads, built on the Dispatcher (no groups are used here).
package repositories;

import app.ui2.Dispatcher;

public class SubtitleRepository {
    public final Dispatcher dispatcher;

    public SubtitleRepository(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
