// Stands in for Glide's Downsampler.DecodeCallbacks (package-private roles of the served Glide 4.16.0),
// under the name the decompiled app.core.util.StreamLoaderFactory (an R8 merge of library roles) implements.
package bitmap;

import android.graphics.Bitmap;
import bitmappool.BitmapPool;

public interface DecodeCallbacks {
    void onObtainBounds();

    void onDecodeComplete(BitmapPool pool, Bitmap bitmap);
}
