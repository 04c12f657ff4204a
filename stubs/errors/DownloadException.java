// Stands in for fetch2's FetchException (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) throws for a failed slice request.
package errors;

public final class DownloadException extends RuntimeException {
    public final int code;

    public DownloadException(String message, int code) {
        super(message);
        this.code = code;
    }
}
