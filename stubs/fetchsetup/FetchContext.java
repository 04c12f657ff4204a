// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: the configuration of one client.
package fetchsetup;

import android.content.Context;

import fetchutil.Logger2;
import netclient.NetworkClientFactory;
import storage.FileStorage;

public class FetchContext {
    public final Context appContext;
    public final NetworkClientFactory networkClientFactory;
    /** May be null: then the records stay in memory only. */
    public final FetchDatabase database;
    public final Logger2 logger;
    public final FetchListener listener;
    public final FileStorage fileStorage;
    public final FetchLogger errorLogger;

    public FetchContext(Context appContext, NetworkClientFactory networkClientFactory, FetchDatabase database,
            Logger2 logger, FetchListener listener, FileStorage fileStorage, FetchLogger errorLogger) {
        this.appContext = appContext;
        this.networkClientFactory = networkClientFactory;
        this.database = database;
        this.logger = logger;
        this.listener = listener;
        this.fileStorage = fileStorage;
        this.errorLogger = errorLogger;
    }
}
