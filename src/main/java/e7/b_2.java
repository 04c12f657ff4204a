/*
 * Interface declaring b over one output and two input streams, plus a no-argument a.
 */
package e7;

import java.io.InputStream;
import java.io.OutputStream;

public interface b_2 {
    void b(OutputStream outputStream, InputStream inputStream, InputStream inputStream2);

    void a();
}
