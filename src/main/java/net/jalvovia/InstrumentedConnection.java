/*
 * Wraps an HttpURLConnection and records timing and response details into a NetworkMetrics object
 * as the caller uses the connection. The first call to connect or to a response-reading method
 * begins the RequestContext and stores the request start time. getResponseCode and
 * getResponseMessage record the response start time once. Returned streams are wrapped in
 * instrumented streams that share the same metrics and context. Each IOException from the
 * connection is passed to ActionHelper.reportFailure before being rethrown.
 */
package net.jalvovia;

import com.google.protobuf.n_2;

import common.ActionHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import perf.log.PerfLogger;

import metrics.NetworkMetrics;

import proto.MetricsProto;

import timing.RequestContext;

public final class InstrumentedConnection {
    public static final PerfLogger logger = PerfLogger.getInstance();
    /**
     * -1 means not yet recorded. Both times are set at most once and never reset.
     */
    public long connectStartTime = -1;
    public long responseStartTime = -1;
    public final HttpURLConnection connection;
    public final NetworkMetrics metrics;
    public final RequestContext requestContext;

    public InstrumentedConnection(HttpURLConnection connection, RequestContext requestContext, NetworkMetrics metrics) {
        this.connection = connection;
        this.metrics = metrics;
        this.requestContext = requestContext;
        // The URL is captured at construction, so every metrics record has it even if no request
        // is ever made.
        metrics.setUrl(connection.getURL().toString());
    }

    @Override
    public boolean equals(Object o) {
        // Equality, hash code and text all come from the wrapped connection.
        return this.connection.equals(o);
    }

    @Override
    public int hashCode() {
        return this.connection.hashCode();
    }

    @Override
    public String toString() {
        return this.connection.toString();
    }

    public void connect() throws IOException {
        // Timing starts only on the first call, so a repeated connect keeps the original start
        // time.
        if (this.connectStartTime == -1) {
            this.requestContext.begin();
            long startTime = this.requestContext.startTime;
            this.connectStartTime = startTime;
            this.metrics.setRequestStart(startTime);
        }
        try {
            this.connection.connect();
        } catch (IOException ioException) {
            // The failure is reported before rethrowing, so the metrics record the failed attempt.
            ActionHelper.reportFailure(this.requestContext, this.metrics, this.metrics);
            throw ioException;
        }
    }

    public void recordRequestMethod() {
        if (this.connectStartTime == -1) {
            this.requestContext.begin();
            long startTime = this.requestContext.startTime;
            this.connectStartTime = startTime;
            this.metrics.setRequestStart(startTime);
        }
        // When the connection reports no method, POST is assumed if output is enabled, and GET
        // otherwise.
        String requestMethod = this.connection.getRequestMethod();
        if (requestMethod != null) {
            this.metrics.setRequestMethod(requestMethod);
        } else if (this.connection.getDoOutput()) {
            this.metrics.setRequestMethod("POST");
        } else {
            this.metrics.setRequestMethod("GET");
        }
    }

    public InputStream getInputStream() throws IOException {
        recordRequestMethod();
        // The response code and content type are recorded before the body stream is opened.
        int responseCode = this.connection.getResponseCode();
        this.metrics.setResponseCode(responseCode);
        this.metrics.setContentType(this.connection.getContentType());
        try {
            InputStream inputStream = this.connection.getInputStream();
            // A null stream is returned as-is, without wrapping.
            if (inputStream != null) {
                return new InstrumentedInputStream(inputStream, this.metrics, this.requestContext);
            }
            return inputStream;
        } catch (IOException ioException) {
            ActionHelper.reportFailure(this.requestContext, this.metrics, this.metrics);
            throw ioException;
        }
    }

    public InputStream getErrorStream() {
        recordRequestMethod();
        try {
            // getErrorStream declares no IOException, so a failure to read the code is only
            // logged, and the error stream is still returned.
            this.metrics.setResponseCode(this.connection.getResponseCode());
        } catch (IOException ioException) {
            logger.debug("IOException thrown trying to obtain the response code");
        }
        InputStream errorStream = this.connection.getErrorStream();
        if (errorStream != null) {
            return new InstrumentedInputStream(errorStream, this.metrics, this.requestContext);
        }
        return errorStream;
    }

    public OutputStream getOutputStream() throws IOException {
        try {
            // Unlike the read methods, this neither starts timing nor records the request method.
            OutputStream outputStream = this.connection.getOutputStream();
            if (outputStream != null) {
                return new InstrumentedOutputStream(outputStream, this.metrics, this.requestContext);
            }
            return outputStream;
        } catch (IOException ioException) {
            ActionHelper.reportFailure(this.requestContext, this.metrics, this.metrics);
            throw ioException;
        }
    }

    public int getResponseCode() throws IOException {
        recordRequestMethod();
        // Only the first of getResponseCode and getResponseMessage stores the response start time,
        // and later calls leave it unchanged.
        if (this.responseStartTime == -1) {
            // record when the response was first asked for
            long currentTime = this.requestContext.currentTime();
            this.responseStartTime = currentTime;
            n_2 builder = this.metrics.protoBuilder;
            builder.i();
            MetricsProto.setResponseStartTime((MetricsProto) builder.D, currentTime);
        }
        try {
            int responseCode = this.connection.getResponseCode();
            this.metrics.setResponseCode(responseCode);
            return responseCode;
        } catch (IOException ioException) {
            ActionHelper.reportFailure(this.requestContext, this.metrics, this.metrics);
            throw ioException;
        }
    }

    public String getResponseMessage() throws IOException {
        recordRequestMethod();
        if (this.responseStartTime == -1) {
            // record when the response was first asked for
            long currentTime = this.requestContext.currentTime();
            this.responseStartTime = currentTime;
            n_2 builder = this.metrics.protoBuilder;
            builder.i();
            MetricsProto.setResponseStartTime((MetricsProto) builder.D, currentTime);
        }
        try {
            String responseMessage = this.connection.getResponseMessage();
            this.metrics.setResponseCode(this.connection.getResponseCode());
            return responseMessage;
        } catch (IOException ioException) {
            ActionHelper.reportFailure(this.requestContext, this.metrics, this.metrics);
            throw ioException;
        }
    }

    public Object getContent() throws IOException {
        RequestContext requestContext = this.requestContext;
        recordRequestMethod();
        int responseCode = this.connection.getResponseCode();
        this.metrics.setResponseCode(responseCode);
        Object content;
        try {
            content = this.connection.getContent();
        } catch (IOException ioException) {
            ActionHelper.reportFailure(requestContext, this.metrics, this.metrics);
            throw ioException;
        }
        // Non-stream content is already fully read, so type, length and duration are recorded and
        // the metrics completed here. For a stream, only the type is recorded and the stream is
        // wrapped with the same metrics and context.
        if (!(content instanceof InputStream)) {
            this.metrics.setContentType(this.connection.getContentType());
            this.metrics.setContentLength(this.connection.getContentLength());
            this.metrics.setRequestDuration(requestContext.currentTime());
            this.metrics.complete();
            return content;
        }
        this.metrics.setContentType(this.connection.getContentType());
        return new InstrumentedInputStream((InputStream) content, this.metrics, requestContext);
    }

    /**
     * Same flow as getContent, but lets the connection choose the content from the given classes.
     */
    public Object getContentOfTypes(Class[] classes) throws IOException {
        RequestContext requestContext = this.requestContext;
        recordRequestMethod();
        int responseCode = this.connection.getResponseCode();
        this.metrics.setResponseCode(responseCode);
        Object content;
        try {
            content = this.connection.getContent(classes);
        } catch (IOException ioException) {
            ActionHelper.reportFailure(requestContext, this.metrics, this.metrics);
            throw ioException;
        }
        if (!(content instanceof InputStream)) {
            this.metrics.setContentType(this.connection.getContentType());
            this.metrics.setContentLength(this.connection.getContentLength());
            this.metrics.setRequestDuration(requestContext.currentTime());
            this.metrics.complete();
            return content;
        }
        this.metrics.setContentType(this.connection.getContentType());
        return new InstrumentedInputStream((InputStream) content, this.metrics, requestContext);
    }
}
