// Stands in for media3's LoadErrorHandlingPolicy.FallbackOptions under the name the decompiled
// app.core.util.StreamLoaderFactory reads: how many tracks there are and how many are excluded.
package mediacommon;

public final class FallbackOptions {
    public final int trackCount;
    public final int excludedTrackCount;

    public FallbackOptions(int trackCount, int excludedTrackCount) {
        this.trackCount = trackCount;
        this.excludedTrackCount = excludedTrackCount;
    }
}
