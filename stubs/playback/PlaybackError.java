// Stands in for media3-exoplayer-rtsp's RtspPlaybackException (not served here) under the name the
// decompiled app.dispatch.DispatchTask (an R8 merge of library roles) reports a failed RTSP
// exchange with.
package playback;

import java.io.IOException;

public class PlaybackError extends IOException {
    public PlaybackError(String message) {
        super(message);
    }

    public PlaybackError(Throwable cause) {
        super(cause);
    }
}
