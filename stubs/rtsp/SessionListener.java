// Stands in for media3-exoplayer-rtsp's RtspClient.SessionInfoListener (not served here) under the
// name the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) reports a failed
// RTSP exchange to.
package rtsp;

public interface SessionListener {
    void onTimelineRequestFailed(String message, Throwable cause);
}
