// Stands in for media3's Extractor under its minified name (d1.n_2), the type app.startup.TaskDispatcher
// loads the FLAC and MIDI extension extractors as; it is the served androidx.media3.extractor.Extractor.
package d1;

public interface n_2 extends androidx.media3.extractor.Extractor {
}
