// Stands in for Firebase Performance's InstrHttpOutputStream (firebase-perf, not served by any registry
// reachable here) under the name the decompiled net.jalvovia.InstrumentedConnection builds: counts the
// bytes written and records them on close; a write error is reported as a failure.
package net.jalvovia;

import common.ActionHelper;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import metrics.NetworkMetrics;
import timing.RequestContext;

public final class InstrumentedOutputStream extends FilterOutputStream {
    private final NetworkMetrics metrics;
    private final RequestContext requestContext;
    private long bytesWritten;

    public InstrumentedOutputStream(OutputStream out, NetworkMetrics metrics, RequestContext requestContext) {
        super(out);
        this.metrics = metrics;
        this.requestContext = requestContext;
    }

    @Override
    public void write(int b) throws IOException {
        try {
            out.write(b);
            bytesWritten++;
        } catch (IOException e) {
            ActionHelper.reportFailure(requestContext, metrics, metrics);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        try {
            out.write(buffer, offset, length);
            bytesWritten += length;
        } catch (IOException e) {
            ActionHelper.reportFailure(requestContext, metrics, metrics);
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        metrics.setRequestLength(bytesWritten);
        try {
            super.close();
        } catch (IOException e) {
            ActionHelper.reportFailure(requestContext, metrics, metrics);
            throw e;
        }
    }
}
