// Stands in for media3's ParsableByteArray under its minified name (F0.x_2), the sample buffer
// app.subtitle.SubtitleTrackOutput and CueSubmitter pass on: the served class is final, so this holds
// what they call. F sets the bytes and limit, g reads bytes from the position on.
package F0;

public final class x_2 {
    public byte[] data = H_2.f;
    public int position;
    public int limit;

    /** Wraps data, of which the first limit bytes are readable, and reads from the start. */
    public void F(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Copies length bytes from the position into buffer at offset and moves the position on. */
    public void g(byte[] buffer, int offset, int length) {
        System.arraycopy(this.data, this.position, buffer, offset, length);
        this.position += length;
    }
}
