// Stands in for a minified class into which R8 merged library roles (not served here), under the
// name the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) uses: Play services'
// TaskCompletionSource (complete, fail: the first outcome counts), a renderer's owner (owner), and
// media3-exoplayer-rtsp's RtspHeaders.Builder (header lines "Name: value" in, RtspHeaders out; with
// a user agent, CSeq and session id the headers of a reply).
package holders;

import collect.Headers;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import rtsp.RtspHeaders;

public final class Holder {
    public final int kind;
    public Object owner;
    public final Headers headers = new Headers();
    public Object result;
    public Exception error;
    public final CountDownLatch done = new CountDownLatch(1);

    public Holder(int kind) {
        this.kind = kind;
    }

    public Holder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public Holder(String userAgent, int cSeq, String sessionId) {
        this(26);
        if (userAgent != null) {
            add("User-Agent", userAgent);
        }
        add("CSeq", String.valueOf(cSeq));
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    public Holder add(String name, String value) {
        headers.put(RtspHeaders.convertToStandardHeaderName(name.trim()), value.trim());
        return this;
    }

    public Holder addLines(List lines) {
        for (Object line : lines) {
            String text = (String) line;
            int colon = text.indexOf(':');
            if (colon > 0) {
                add(text.substring(0, colon), text.substring(colon + 1));
            }
        }
        return this;
    }

    public RtspHeaders build() {
        return new RtspHeaders(this);
    }

    public synchronized void complete(Object value) {
        if (done.getCount() > 0) {
            result = value;
            done.countDown();
        }
    }

    public synchronized void fail(Exception e) {
        if (done.getCount() > 0) {
            error = e;
            done.countDown();
        }
    }
}
