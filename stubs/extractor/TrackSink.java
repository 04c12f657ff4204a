// Stands in for media3's TrackOutput in the form the decompiled app.core.util.ProjectUtils (an extractor
// output that R8 merged into it) returns it; only the type is needed.
package extractor;

public interface TrackSink {
}
