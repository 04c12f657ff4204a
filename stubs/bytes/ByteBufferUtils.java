// Stands in for Glide's ByteBufferUtil under the name the decompiled app.core.util.StreamLoaderFactory
// imports: it hands on to the served one.
package bytes;

import com.bumptech.glide.util.ByteBufferUtil;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferUtils {
    private ByteBufferUtils() {
    }

    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        ByteBufferUtil.toFile(buffer, file);
    }
}
