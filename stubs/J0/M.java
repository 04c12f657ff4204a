// Stands in for media3's ExoPlayerImplInternal (package-private in androidx.media3:media3-exoplayer),
// under the name app.subtitle.ActionDispatcher.createMediaPeriod reads: the playback worker's
// renderer capabilities (E), track selector (G), load control (I, whose a is its allocator), media
// source list (V), empty track selection (H) and the current playback state (x0).
package J0;

import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;
import androidx.media3.exoplayer.upstream.Allocator;

public final class M {
    /** The load control's state that the worker reads: its allocator. */
    public static final class LoadControlState {
        public final Allocator a;

        public LoadControlState(Allocator allocator) {
            this.a = allocator;
        }
    }

    public final RendererCapabilities[] E;
    public final TrackSelector G;
    public final LoadControlState I;
    public final Object V;
    public final TrackSelectorResult H;
    public Object x0;

    public M(RendererCapabilities[] rendererCapabilities, TrackSelector trackSelector, LoadControlState loadControl,
            Object mediaSourceList, TrackSelectorResult emptyTrackSelectorResult, Object playbackInfo) {
        this.E = rendererCapabilities;
        this.G = trackSelector;
        this.I = loadControl;
        this.V = mediaSourceList;
        this.H = emptyTrackSelectorResult;
        this.x0 = playbackInfo;
    }
}
