// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: the download events the client reports (on the main thread).
package fetchsetup;

import fetchcore.DownloadRequest;

public interface FetchListener {
    void onQueued(DownloadRequest download);

    void onProgress(DownloadRequest download);

    void onCompleted(DownloadRequest download);

    void onError(DownloadRequest download, Throwable error);
}
