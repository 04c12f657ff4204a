// Stands in for fetch2's Download (the download library of the app installer, not served here), under
// the name app.worker.ManagedTask imports: the state a file downloader reports.
package app.download;

public interface DownloadRequest {
    String getUrl();

    String getFile();
}
