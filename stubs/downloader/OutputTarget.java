// Stands in for fetch2's OutputResourceWrapper (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) writes a slice's bytes to.
package downloader;

import java.io.IOException;

public interface OutputTarget {
    void seek(long position) throws IOException;

    void write(int length, byte[] bytes) throws IOException;
}
