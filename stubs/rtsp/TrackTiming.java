// Stands in for media3-exoplayer-rtsp's RtspTrackTiming (not served here): one track of a PLAY
// reply's RTP-Info header, as the decompiled app.dispatch.DispatchTask (an R8 merge of library
// roles) parses it.
package rtsp;

import android.net.Uri;

public final class TrackTiming {
    public final Uri uri;
    public final int sequenceNumber;
    public final long rtpTimestamp;

    public TrackTiming(Uri uri, int sequenceNumber, long rtpTimestamp) {
        this.uri = uri;
        this.sequenceNumber = sequenceNumber;
        this.rtpTimestamp = rtpTimestamp;
    }
}
