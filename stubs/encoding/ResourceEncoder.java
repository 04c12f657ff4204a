// Stands in for Glide's ResourceEncoder,
// under the name the decompiled app.core.util.StreamLoaderFactory (an R8 merge of library roles) implements.
package encoding;

import java.io.File;

public interface ResourceEncoder {
    int getEncodeStrategy(EncoderOptions options);

    boolean encode(Object data, File file, EncoderOptions options);
}
