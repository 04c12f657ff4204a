// Stands in for fetch2's Downloader.Response (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) reads: whether the server answered with
// success, and the body's stream.
package core;

import java.io.InputStream;

public final class Response {
    public final boolean successful;
    public final InputStream stream;

    public Response(boolean successful, InputStream stream) {
        this.successful = successful;
        this.stream = stream;
    }
}
