// Stands in for fetch2's choice of a file downloader for a download (not served here), which
// DownloadManager.createDownloader hands on to.
package downloader;

import model.DownloadRequest;

public interface DownloaderFactory {
    FileDownloader create(DownloadRequest request);
}
