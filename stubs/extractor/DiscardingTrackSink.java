// Stands in for media3's DiscardingTrackOutput under the name the decompiled
// app.core.util.StreamLoaderFactory builds: a track output that keeps nothing.
package extractor;

public final class DiscardingTrackSink implements TrackSink {
}
