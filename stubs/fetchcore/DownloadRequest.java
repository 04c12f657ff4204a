// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: one download, the request and its record (url, target file, headers, state).
package fetchcore;

import java.util.LinkedHashMap;
import java.util.Map;

public class DownloadRequest {
    public static final int STATUS_QUEUED = 1;
    public static final int STATUS_DOWNLOADING = 2;
    public static final int STATUS_COMPLETED = 3;
    public static final int STATUS_FAILED = 4;

    public int id;
    public String url;
    /** Absolute path the finished download is written to. */
    public String file;
    public Map<String, String> headers = new LinkedHashMap<>();
    public int priority;
    public int networkType;
    public int status;
    public long downloaded;
    /** Total size in bytes, or -1 while the server has not told it. */
    public long total = -1;
    public Throwable error;

    public DownloadRequest() {
    }

    public DownloadRequest(String url, String file) {
        this.url = url;
        this.file = file;
    }

    /** Percent done, or -1 while the total size is unknown. */
    public int getProgress() {
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }
}
