// Stands in for media3-exoplayer-rtsp's RtspRequest (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) matches a reply to: the URI, method,
// headers and body of a request sent.
package rtsp;

import android.net.Uri;

public final class RtspRequest {
    public final Uri uri;
    public final int method;
    public final RtspHeaders headers;
    public final String body;

    public RtspRequest(Uri uri, int method, RtspHeaders headers, String body) {
        this.uri = uri;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
