// Stands in for media3-exoplayer-hls's HlsSampleStreamWrapper's callback (not served here) under
// the name the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) reads: the
// wrapper of its HLS source.
package hls;

import wrappers.Wrapper;

public final class HlsStream {
    public final Wrapper wrapper;

    public HlsStream(Wrapper wrapper) {
        this.wrapper = wrapper;
    }
}
