// Stands in for a media3 extractor component (R8 placed it in this package under this name; the media3
// version it comes from is newer than the served 1.4.1) that holds the closed-caption track outputs
// SEI messages are written to. app.subtitle.ActionDispatcher creates it and reads outputs.
package app.subtitle;

import androidx.media3.extractor.TrackOutput;

public final class StreamWrapper {
    public final d1.q_2 source;
    /** One output per closed-caption track; empty until tracks are created. */
    public TrackOutput[] outputs = new TrackOutput[0];

    public StreamWrapper(d1.q_2 source) {
        this.source = source;
    }
}
