// Stands in for Glide's Options (final in the served Glide 4.16.0) under the name the decompiled
// app.core.util.StreamLoaderFactory takes: it holds the served options.
package encoding;

import com.bumptech.glide.load.Options;

public final class EncoderOptions {
    public final Options options;

    public EncoderOptions(Options options) {
        this.options = options;
    }
}
