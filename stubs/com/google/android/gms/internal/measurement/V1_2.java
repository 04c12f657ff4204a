// Stands in for a minified class into which R8 merged several library roles (not served here): one
// constructor of app.core.util.MediaUtilsAdapter takes it and does not use it, and
// app.core.util.ProjectUtils hands it to a GIF decoder as Glide's GifBitmapProvider, which makes the
// frames' bitmaps and buffers (without a pool here: released ones are left to the collector);
// app.dispatch.DispatchTask builds it as media3-exoplayer-rtsp's DESCRIBE reply (headers, kind, the
// parsed session description).
package com.google.android.gms.internal.measurement;

import android.graphics.Bitmap;
import com.bumptech.glide.gifdecoder.GifDecoder;

public class V1_2 implements GifDecoder.BitmapProvider {
    public Object first;
    public int kind;
    public Object second;

    public V1_2() {
    }

    public V1_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void release(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public byte[] obtainByteArray(int size) {
        return new byte[size];
    }

    @Override
    public void release(byte[] bytes) {
    }

    @Override
    public int[] obtainIntArray(int size) {
        return new int[size];
    }

    @Override
    public void release(int[] array) {
    }
}
