// Stands in for media3's TrackOutput under its minified name (d1.H_2), the output
// app.subtitle.SubtitleTrackOutput wraps and forwards to: a and d take sample bytes from a buffer, c and e
// from an input, b ends a sample (time, flags, size, offset from the end of the written bytes,
// encryption data) and f sets the track's format.
package d1;

import C0.k_2;
import C0.t_2;
import F0.x_2;

import java.io.IOException;

public interface H_2 {
    void a(x_2 data, int length, int sampleDataPart);

    void b(long timeUs, int flags, int size, int offset, G_2 cryptoData);

    int c(k_2 input, int length, boolean allowEndOfInput) throws IOException;

    void d(int length, x_2 data);

    int e(k_2 input, int length, boolean allowEndOfInput) throws IOException;

    void f(t_2 format);
}
