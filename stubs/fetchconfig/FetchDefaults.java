// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: the configuration defaults.
package fetchconfig;

import android.util.Log;

import fetchcore.DownloadRequest;
import fetchsetup.FetchDatabase;
import fetchsetup.FetchListener;
import fetchsetup.FetchLogger;
import fetchutil.Logger2;

public final class FetchDefaults {
    /** No outside database: the records stay in fetchcore.FetchLauncher. */
    public static final FetchDatabase database = null;
    /** Named "fetch2" until a client renames it to its own name. */
    public static final Logger2 logger = new Logger2("fetch2");
    /** Errors go to the same logger as everything else. */
    public static final FetchLogger fetchLogger = logger;
    /** Logs every event; the app adds its own listener next to it. */
    public static final FetchListener listener = new FetchListener() {
        @Override
        public void onQueued(DownloadRequest download) {
            logger.log("Queued " + download.url);
        }

        @Override
        public void onProgress(DownloadRequest download) {
            if (Log.isLoggable(logger.name, Log.VERBOSE)) {
                Log.v(logger.name, download.url + ": " + download.getProgress() + "%");
            }
        }

        @Override
        public void onCompleted(DownloadRequest download) {
            logger.log("Completed " + download.url + " -> " + download.file);
        }

        @Override
        public void onError(DownloadRequest download, Throwable error) {
            logger.error("Failed " + download.url, error);
        }
    };

    private FetchDefaults() {
    }
}
