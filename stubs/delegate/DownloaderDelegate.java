// Stands in for fetch2's FileDownloaderDelegate (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) gives a downloader: a slice's progress
// goes on to the context.
package delegate;

import core.SliceProgress;
import downloader.DownloadContext;
import helpers.DownloadSettings;
import model.DownloadRequest;

public final class DownloaderDelegate {
    public final DownloadContext context;
    public final DownloadSettings settings;

    public DownloaderDelegate(DownloadContext context, DownloadSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    public void onProgress(DownloadRequest download, SliceProgress slice, int totalSlices) {
        context.onProgress(download, slice, totalSlices);
    }
}
