// Stands in for media3's MimeTypes under its minified name (C0.M), as the decompiled
// app.subtitle.SubtitleTrackOutput calls it: each call hands on to the served
// androidx.media3.common.MimeTypes.
package C0;

import androidx.media3.common.MimeTypes;

public final class M {
    private M() {
    }

    /** The track type (C.TRACK_TYPE_*) of a MIME type. */
    public static int g(String mimeType) {
        return MimeTypes.getTrackType(mimeType);
    }

    /** The MIME type in its normalized form. */
    public static String l(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
