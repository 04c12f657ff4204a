// Stands in for a fetch2 (download library, not served) worker that R8 merged into
// app.factory.ObjectFactory (kind 10: a lazy copy of the worker's download record).
package workers;

import fetchcore.DownloadRequest;

public class DownloadWorker {
    public final DownloadRequest request;
    public Object listener;

    public DownloadWorker(DownloadRequest request, Object listener) {
        this.request = request;
        this.listener = listener;
    }
}
