// Stands in for fetch2's Status (the download library, not served here): the state of one download.
// app.core.util.MediaUtilsAdapter.statusFromCode maps codes to it.
package downloads;

public enum DownloadState {
    NONE,
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED,
    REMOVED,
    DELETED,
    ADDED
}
