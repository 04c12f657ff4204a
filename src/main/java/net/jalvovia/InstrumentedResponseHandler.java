/*
 * Wraps an Apache HttpClient ResponseHandler. When a response arrives it records the duration,
 * status code, and content length and type when present, completes the metrics, and then hands the
 * response to the wrapped handler. Because the metrics are completed first, the measured duration
 * excludes the wrapped handler's work, and the metrics stay completed even if the wrapped handler
 * throws.
 */
package net.jalvovia;

import java.io.IOException;

import metrics.NetworkMetrics;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import timing.RequestContext;

public final class InstrumentedResponseHandler implements ResponseHandler {
    public final ResponseHandler delegate;
    public final NetworkMetrics metrics;
    public final RequestContext requestContext;

    public InstrumentedResponseHandler(ResponseHandler responseHandler, RequestContext requestContext, NetworkMetrics networkMetrics) {
        this.delegate = responseHandler;
        this.requestContext = requestContext;
        this.metrics = networkMetrics;
    }

    @Override
    public Object handleResponse(HttpResponse httpResponse) throws IOException {
        this.metrics.setRequestDuration(this.requestContext.currentTime());
        this.metrics.setResponseCode(httpResponse.getStatusLine().getStatusCode());
        // Length and type are recorded only when ResponseUtils returns a non-null value. Otherwise
        // they stay at whatever the metrics already held.
        Long contentLength = ResponseUtils.getContentLength(httpResponse);
        if (contentLength != null) {
            this.metrics.setContentLength(contentLength.longValue());
        }
        String contentType = ResponseUtils.getContentType(httpResponse);
        if (contentType != null) {
            this.metrics.setContentType(contentType);
        }
        this.metrics.complete();
        return this.delegate.handleResponse(httpResponse);
    }
}
