// Stands in for fetch2's Error (the download library, not served here) under the name the
// decompiled app.dispatch.DispatchTask (an R8 merge of library roles) compares with and passes on.
package fetch;

public enum DownloadError {
    NONE,
    ENQUEUE_NOT_SUCCESSFUL
}
