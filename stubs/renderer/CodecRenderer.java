// Stands in for media3-exoplayer's MediaCodecAudioRenderer under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) reads the event dispatcher of (kind 10).
package renderer;

public final class CodecRenderer {
    public final EventDispatcher eventDispatcher;

    public CodecRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
