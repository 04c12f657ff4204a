// Stands in for media3-exoplayer-rtsp's RtspSessionHeader (not served here): the session id and
// timeout of a SETUP reply, which the decompiled app.dispatch.DispatchTask (an R8 merge of library
// roles) parses.
package callbacks;

public final class SessionHeader {
    public final String sessionId;
    public final long timeoutMs;

    public SessionHeader(String sessionId, long timeoutMs) {
        this.sessionId = sessionId;
        this.timeoutMs = timeoutMs;
    }
}
