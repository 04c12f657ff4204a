// Stands in for media3-exoplayer-rtsp's RtspMessageChannel.Sender (not served here) under the name
// the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) writes a message's bytes
// with (kind 19).
package rtsp;

import java.io.OutputStream;

public final class RtspSocketWriter {
    public final RtspChannel channel;
    public final OutputStream outputStream;

    public RtspSocketWriter(RtspChannel channel, OutputStream outputStream) {
        this.channel = channel;
        this.outputStream = outputStream;
    }
}
