// Stands in for media3's Format.Builder under the name the decompiled app.support.SupportUtils imports
// (media.FormatBuilder): the sample MIME type set on it.
package media;

public class FormatBuilder {
    public String sampleMimeType;
}
