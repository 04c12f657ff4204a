// Stands in for Glide's StandardGifDecoder under the name the decompiled app.core.util.ProjectUtils
// builds: it is the served decoder, its bitmaps and buffers from the provider role (V1_2).
package gif;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.google.android.gms.internal.measurement.V1_2;
import java.nio.ByteBuffer;

public class GifDecoder extends StandardGifDecoder {
    public GifDecoder(V1_2 provider, GifHeader header, ByteBuffer data, int sampleSize) {
        super(provider, header, data, sampleSize);
    }
}
