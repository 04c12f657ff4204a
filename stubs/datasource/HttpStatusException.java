// Stands in for media3's HttpDataSource.InvalidResponseCodeException under the name the decompiled
// app.core.util.StreamLoaderFactory imports: the HTTP status a load got.
package datasource;

import java.io.IOException;

public class HttpStatusException extends IOException {
    public final int responseCode;

    public HttpStatusException(int responseCode) {
        super("Response code: " + responseCode);
        this.responseCode = responseCode;
    }
}
