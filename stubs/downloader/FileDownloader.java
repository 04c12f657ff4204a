// Stands in for fetch2's FileDownloader (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) starts (kind 21).
package downloader;

import delegate.DownloaderDelegate;

public interface FileDownloader extends Runnable {
    void setDelegate(DownloaderDelegate delegate);
}
