// Stands in for media3's LoadErrorHandlingPolicy.LoadErrorInfo under the name the decompiled
// app.core.util.StreamLoaderFactory reads: the load's error and how many errors it has had.
package loaderror;

public final class LoadErrorDetails {
    public final Throwable exception;
    public final int errorCount;

    public LoadErrorDetails(Throwable exception, int errorCount) {
        this.exception = exception;
        this.errorCount = errorCount;
    }
}
