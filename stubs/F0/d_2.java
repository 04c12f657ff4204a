// Stands in for media3's Consumer (androidx.media3.common.util.Consumer) under its minified name
// (F0.d_2), which the decompiled app.subtitle.SubtitleDecoder takes as the callback of decoded cues; it
// is the served interface.
package F0;

public interface d_2 extends androidx.media3.common.util.Consumer<Object> {
}
