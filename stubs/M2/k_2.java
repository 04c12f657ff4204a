// Stands in for Glide's image header reader (private in the served Glide) under the minified name
// app.download.MultiRoleHolder implements on a stream: g reads a byte, n a big-endian 16-bit value, p
// up to length bytes and skip passes bytes; each throws M2.j_2 at the end of the stream as it says.
package M2;

import java.io.IOException;

public interface k_2 {
    short g() throws IOException;

    int n() throws IOException;

    int p(int length, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;
}
