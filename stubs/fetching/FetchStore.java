// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: the fetch handler, which runs one download on the calling (background) thread: HTTP GET
// into a partial file, then moved to the download's file.
package fetching;

import app.core.util.RtspListener;
import connection.ConnectionHandle;
import fetchcore.DownloadRequest;
import fetchcore.FetchLauncher;
import fetchsetup.FetchContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public class FetchStore {
    public final FetchContext context;
    public final FetchLauncher launcher;
    public final FetchQueue queue;
    public final ConnectionHandle connection;
    public final RtspListener coordinator;

    public FetchStore(FetchContext context, FetchLauncher launcher, FetchQueue queue, ConnectionHandle connection,
            RtspListener coordinator) {
        this.context = context;
        this.launcher = launcher;
        this.queue = queue;
        this.connection = connection;
        this.coordinator = coordinator;
    }

    private void changed(DownloadRequest download) {
        if (context.database != null) {
            context.database.save(download);
        }
    }

    public void download(DownloadRequest download) {
        if (!coordinator.begin(download.id)) {
            return;
        }
        try {
            if (!connection.isNetworkAvailable()) {
                throw new IOException("No network connection");
            }
            download.status = DownloadRequest.STATUS_DOWNLOADING;
            // This stub always starts a download over from byte zero with one plain GET into the
            // partial file, and `downloaded` is reset to match. fetch2 itself can pause a download
            // and resume it later from where it stopped.
            download.downloaded = 0;
            changed(download);
            File temp = context.fileStorage.tempFileFor(download);
            HttpURLConnection http = context.networkClientFactory.open(download);
            try {
                int code = http.getResponseCode();
                if (code < 200 || code > 299) {
                    throw new IOException("HTTP " + code + " for " + download.url);
                }
                download.total = http.getContentLengthLong();
                try (InputStream in = http.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int lastPercent = -1;
                    int read;
                    while ((read = in.read(buffer)) >= 0) {
                        out.write(buffer, 0, read);
                        download.downloaded += read;
                        int percent = download.getProgress();
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            queue.notifyProgress(download);
                        }
                    }
                }
            } finally {
                http.disconnect();
            }
            File target = new File(download.file);
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("Cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("Cannot move the download to " + target);
            }
            download.status = DownloadRequest.STATUS_COMPLETED;
            changed(download);
            queue.notifyCompleted(download);
        } catch (IOException | RuntimeException e) {
            download.status = DownloadRequest.STATUS_FAILED;
            download.error = e;
            changed(download);
            context.errorLogger.error("Download failed: " + download.url, e);
            queue.notifyError(download, e);
        } finally {
            coordinator.end(download.id);
        }
    }
}
