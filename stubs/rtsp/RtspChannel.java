// Stands in for media3-exoplayer-rtsp's RtspMessageChannel (not served here) under the name the
// decompiled app.dispatch.DispatchTask (an R8 merge of library roles) sends replies through: a
// message's lines are joined with CRLF and written by the socket writer on a thread of its own.
package rtsp;

import app.dispatch.DispatchTask;
import callbacks.Callbacks;
import collect.RtspBody;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import text.Joiner;

public final class RtspChannel {
    public final Callbacks messageListener;
    public final RtspSocketWriter writer;
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    public volatile boolean closed;

    public RtspChannel(Callbacks messageListener, OutputStream outputStream) {
        this.messageListener = messageListener;
        this.writer = new RtspSocketWriter(this, outputStream);
    }

    public void send(RtspBody message) {
        byte[] bytes = new Joiner(RtspMessageUtil.CRLF).join(message).getBytes(StandardCharsets.UTF_8);
        sender.execute(new DispatchTask(writer, bytes, message));
    }

    public void close() {
        closed = true;
        sender.shutdown();
    }
}
