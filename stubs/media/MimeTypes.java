// Stands in for media3's MimeTypes under the name the decompiled app.support.SupportUtils imports
// (media.MimeTypes); each call hands on to the served class.
package media;

public final class MimeTypes {
    private MimeTypes() {
    }

    public static String normalizeMimeType(String mimeType) {
        return androidx.media3.common.MimeTypes.normalizeMimeType(mimeType);
    }
}
