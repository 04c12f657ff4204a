// Stands in for Glide's VideoDecoder.MediaInitializer,
// under the name the decompiled app.core.util.StreamLoaderFactory (an R8 merge of library roles) implements.
package bitmap;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import java.io.IOException;

public interface MediaInitializer {
    void initRetriever(MediaMetadataRetriever retriever, Object source);

    void initExtractor(MediaExtractor extractor, Object source) throws IOException;
}
