// Stands in for media3's Format under the name the decompiled app.support.SupportUtils imports
// (media.Format): built from a builder, it holds the served Format with the builder's sample MIME type.
package media;

public class Format {
    public final String sampleMimeType;
    public final androidx.media3.common.Format format;

    public Format(FormatBuilder builder) {
        format = new androidx.media3.common.Format.Builder().setSampleMimeType(builder.sampleMimeType).build();
        sampleMimeType = format.sampleMimeType;
    }
}
