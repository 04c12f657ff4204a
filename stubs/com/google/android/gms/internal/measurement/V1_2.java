// Stands in for a minified class into which R8 merged several library roles (not served here): one
// constructor of app.core.util.MediaUtilsAdapter takes it and does not use it, and
// app.core.util.ProjectUtils hands it to a GIF decoder as Glide's GifBitmapProvider, which makes the
// frames' bitmaps and buffers (without a pool here: released ones are left to the collector).
// Kind 25 (app.util2.HtmlCompat.wrapStream) is kotlinx-coroutines' Flow.transform: collecting it collects
// upstream and hands each value, with the collector, to the transform.
package com.google.android.gms.internal.measurement;

import android.graphics.Bitmap;
import collectors.StreamTransform;
import com.bumptech.glide.gifdecoder.GifDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class V1_2 implements GifDecoder.BitmapProvider, Flow<Object> {
    private final Flow<Object> upstream;
    private final int kind;
    private final StreamTransform transform;

    public V1_2() {
        this(null, 0, null);
    }

    public V1_2(Flow<Object> upstream, int kind, StreamTransform transform) {
        this.upstream = upstream;
        this.kind = kind;
        this.transform = transform;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        FlowCollector<Object> downstream = (FlowCollector<Object>) collector;
        return upstream.collect((value, next) -> transform.transform(downstream, value, next), continuation);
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
