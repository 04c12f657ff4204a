// Stands in for fetch2's FileDownloader.Delegate (not served here), under the name app.worker.ManagedTask
// imports: told when a download task ends.
package app.event;

public interface TaskListener {
    void onComplete(Object download);

    void onError(Object download, Throwable error);
}
