// Stands in for fetch2's Priority (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) copies.
package fetch;

public enum DownloadPriority {
    LOW,
    NORMAL,
    HIGH
}
