// Stands in for media3's DataSourceException under the name the decompiled
// app.core.util.StreamLoaderFactory imports: reason is a PlaybackException error code (2008: position out
// of range); DEFAULT_REASON is media3's unspecified I/O error.
package datasource;

import java.io.IOException;

public class SourceException extends IOException {
    public static final int DEFAULT_REASON = 2000;

    public final int reason;

    public SourceException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
