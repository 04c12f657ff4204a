// Stands in for fetch2's download manager settings (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) hands the downloader delegate; only the
// type is read.
package helpers;

public final class DownloadSettings {
}
