// Stands in for media3-exoplayer-hls's HlsMediaSource (not served here) under the name the
// decompiled app.dispatch.DispatchTask (an R8 merge of library roles) reads the playlist tracker
// of.
package hls;

public final class HlsSource {
    public final PlaylistTracker tracker;

    public HlsSource(PlaylistTracker tracker) {
        this.tracker = tracker;
    }
}
