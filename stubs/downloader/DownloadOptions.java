// Stands in for fetch2's download manager options (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) reads the settings from.
package downloader;

public final class DownloadOptions {
    public final Object settings;

    public DownloadOptions(Object settings) {
        this.settings = settings;
    }
}
