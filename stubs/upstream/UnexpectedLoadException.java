// Stands in for media3's Loader.UnexpectedLoaderException under the name the decompiled
// app.core.util.StreamLoaderFactory imports: a load failed with an unexpected error.
package upstream;

import java.io.IOException;

public class UnexpectedLoadException extends IOException {
    public UnexpectedLoadException(Throwable cause) {
        super(cause);
    }
}
