// Stands in for media3's DataReader under its minified name (C0.k_2), the input
// app.subtitle.SubtitleTrackOutput reads sample bytes from: u is read(buffer, offset, length), which
// answers the bytes read or -1 at the end of the input.
package C0;

import java.io.IOException;

public interface k_2 {
    int u(byte[] buffer, int offset, int length) throws IOException;
}
