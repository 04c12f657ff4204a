// Stands in for media3's MediaPeriodHolder (package-private in androidx.media3:media3-exoplayer),
// under the name app.subtitle.ActionDispatcher.createMediaPeriod builds: one media period of the
// playback queue with what the worker hands it.
package J0;

import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;
import androidx.media3.exoplayer.upstream.Allocator;

public final class S_2 {
    public final RendererCapabilities[] rendererCapabilities;
    public final long rendererPositionOffsetUs;
    public final TrackSelector trackSelector;
    public final Allocator allocator;
    public final Object mediaSourceList;
    public final T_2 info;
    public final TrackSelectorResult trackSelectorResult;

    public S_2(RendererCapabilities[] rendererCapabilities, long rendererPositionOffsetUs, TrackSelector trackSelector,
            Allocator allocator, Object mediaSourceList, T_2 info, TrackSelectorResult emptyTrackSelectorResult) {
        this.rendererCapabilities = rendererCapabilities;
        this.rendererPositionOffsetUs = rendererPositionOffsetUs;
        this.trackSelector = trackSelector;
        this.allocator = allocator;
        this.mediaSourceList = mediaSourceList;
        this.info = info;
        this.trackSelectorResult = emptyTrackSelectorResult;
    }
}
