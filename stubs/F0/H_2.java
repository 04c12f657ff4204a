// Stands in for media3's Util under its minified name (F0.H_2): f is its empty byte array, the buffer
// app.subtitle.SubtitleTrackOutput starts with.
package F0;

public final class H_2 {
    public static final byte[] f = new byte[0];

    private H_2() {
    }
}
