// Stands in for media3's decoded-subtitle type (a Subtitle, in media3-extractor's text package) under
// the name the decompiled app.subtitle.SubtitleDecoder returns; it is the served
// androidx.media3.extractor.text.Subtitle.
package app.subtitle;

public interface DecodeResult extends androidx.media3.extractor.text.Subtitle {
}
