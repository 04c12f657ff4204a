// Stands in for fetch2's DownloadManagerCoordinator (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) registers a started downloader with, by
// download id.
package downloader;

import java.util.HashMap;
import java.util.Map;

public final class DownloaderRegistry {
    private final Map downloaders = new HashMap();

    public synchronized void register(int id, FileDownloader downloader) {
        downloaders.put(id, downloader);
    }

    public synchronized void unregister(int id) {
        downloaders.remove(id);
    }
}
