// Stands in for Firebase Performance's InstrHttpInputStream (firebase-perf, not served by any registry
// reachable here) under the name the decompiled net.jalvovia.InstrumentedConnection builds: counts the
// bytes read; at the end of the stream or on close it records them and the duration and completes the
// metric; a read error is reported as a failure.
package net.jalvovia;

import common.ActionHelper;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import metrics.NetworkMetrics;
import timing.RequestContext;

public final class InstrumentedInputStream extends FilterInputStream {
    private final NetworkMetrics metrics;
    private final RequestContext requestContext;
    private long bytesRead;

    public InstrumentedInputStream(InputStream in, NetworkMetrics metrics, RequestContext requestContext) {
        super(in);
        this.metrics = metrics;
        this.requestContext = requestContext;
    }

    @Override
    public int read() throws IOException {
        try {
            int b = super.read();
            if (b == -1) finish();
            else bytesRead++;
            return b;
        } catch (IOException e) {
            ActionHelper.reportFailure(requestContext, metrics, metrics);
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            int count = super.read(buffer, offset, length);
            if (count == -1) finish();
            else bytesRead += count;
            return count;
        } catch (IOException e) {
            ActionHelper.reportFailure(requestContext, metrics, metrics);
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
            finish();
        } catch (IOException e) {
            ActionHelper.reportFailure(requestContext, metrics, metrics);
            throw e;
        }
    }

    private void finish() {
        metrics.setContentLength(bytesRead);
        metrics.setRequestDuration(requestContext.currentTime());
        metrics.complete();
    }
}
