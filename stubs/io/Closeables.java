// Stands in for media3's DataSourceUtil.closeQuietly under the name the decompiled
// app.core.util.StreamLoaderFactory imports: closes, ignoring a failure.
package io;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    private Closeables() {
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (IOException ignored) {
        }
    }
}
