// Stands in for fetch2's download queue processor's hook (not served here) under the name the
// decompiled app.dispatch.DispatchTask (an R8 merge of library roles) tells when a download ended.
package downloader;

public interface DownloadScheduler {
    void onDownloadEnded();
}
