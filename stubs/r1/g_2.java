// Stands in for media3's Id3Decoder.FramePredicate under its minified name (r1.g_2), which
// app.startup.TaskDispatcher implements (a = evaluate: keep the COMM and MLLT frames); it is the served
// androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate.
package r1;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

public interface g_2 extends Id3Decoder.FramePredicate {
    boolean a(int majorVersion, int id0, int id1, int id2, int id3);

    @Override
    default boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return a(majorVersion, id0, id1, id2, id3);
    }
}
