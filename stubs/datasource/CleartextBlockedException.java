// Stands in for media3's HttpDataSource.CleartextNotPermittedException under the name the decompiled
// app.core.util.StreamLoaderFactory imports: the platform refused a cleartext HTTP load.
package datasource;

import java.io.IOException;

public class CleartextBlockedException extends IOException {
}
