// Stands in for media3-exoplayer-rtsp's RtspUdpUnsupportedTransportException (not served here)
// under the name the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) reports a
// refused UDP transport with (reply 461 to a SETUP).
package rtsp;

import playback.PlaybackError;

public final class RtspUnsupportedError extends PlaybackError {
    public RtspUnsupportedError(String message) {
        super(message);
    }
}
