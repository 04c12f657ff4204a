// Stands in for a minified class into which R8 merged several library roles (not served here): one
// constructor of app.core.util.MediaUtilsAdapter takes it and does not use it, and
// app.core.util.ProjectUtils hands it to a GIF decoder as Glide's GifBitmapProvider, which makes the
// frames' bitmaps and buffers (without a pool here: released ones are left to the collector).
// Kind 25 (app.util2.HtmlCompat.wrapStream) is kotlinx-coroutines' Flow.transform: collecting it collects
// upstream (first) and hands each value, with the collector, to the transform (second). Kind 27
// (app.dispatch.DispatchTask) is media3-exoplayer-rtsp's DESCRIBE reply (its headers and the parsed
// session description).
package com.google.android.gms.internal.measurement;

import android.graphics.Bitmap;
import collectors.StreamTransform;
import com.bumptech.glide.gifdecoder.GifDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class V1_2 implements GifDecoder.BitmapProvider, Flow<Object> {
    public final Object first;
    public final int kind;
    public final Object second;

    public V1_2() {
        this(null, 0, null);
    }

    public V1_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        FlowCollector<Object> downstream = (FlowCollector<Object>) collector;
        StreamTransform transform = (StreamTransform) second;
        return ((Flow<Object>) first).collect((value, next) -> transform.transform(downstream, value, next), continuation);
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
