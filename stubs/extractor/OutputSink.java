// Stands in for media3's ExtractorOutput (served, but under other parameter types here),
// under the name the decompiled app.core.util.{ProjectUtils,StreamLoaderFactory} (R8 merges of library roles) implement.
package extractor;

public interface OutputSink {
    void endTracks();

    void seekMap(SeekTable table);

    TrackSink track(int id, int type);
}
