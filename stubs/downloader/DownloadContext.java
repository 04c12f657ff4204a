// Stands in for fetch2's download progress receiver (its DownloadInfoUpdater and listener, not
// served here) under the name the decompiled app.dispatch.DispatchTask (an R8 merge of library
// roles) hands the downloader delegate.
package downloader;

import core.SliceProgress;
import model.DownloadRequest;

public interface DownloadContext {
    void onProgress(DownloadRequest download, SliceProgress slice, int totalSlices);
}
