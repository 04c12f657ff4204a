// Stands in for Firebase Performance's NetworkRequestMetric message (firebase-perf, not served by any
// registry reachable here) under the name the decompiled net.jalvovia.InstrumentedConnection imports:
// what one HTTP request recorded (times in microseconds, the durations counted from its start).
package proto;

import com.google.protobuf.n_2;

public final class MetricsProto implements n_2.Message {
    public String url;
    public String method;
    public int responseCode;
    public String contentType;
    public long requestPayloadBytes = -1;
    public long responsePayloadBytes = -1;
    public long clientStartTimeUs;
    public long timeToResponseInitiatedUs = -1;
    public long timeToResponseCompletedUs = -1;
    public boolean clientError;

    public static void setResponseStartTime(MetricsProto metric, long timeUs) {
        metric.timeToResponseInitiatedUs = timeUs;
    }

    @Override
    public MetricsProto copy() {
        MetricsProto copy = new MetricsProto();
        copy.url = url;
        copy.method = method;
        copy.responseCode = responseCode;
        copy.contentType = contentType;
        copy.requestPayloadBytes = requestPayloadBytes;
        copy.responsePayloadBytes = responsePayloadBytes;
        copy.clientStartTimeUs = clientStartTimeUs;
        copy.timeToResponseInitiatedUs = timeToResponseInitiatedUs;
        copy.timeToResponseCompletedUs = timeToResponseCompletedUs;
        copy.clientError = clientError;
        return copy;
    }

    @Override
    public String toString() {
        return method + " " + url + " -> " + responseCode + " " + contentType + ", sent " + requestPayloadBytes
                + " B, received " + responsePayloadBytes + " B, response after " + timeToResponseInitiatedUs
                + " us, done after " + timeToResponseCompletedUs + " us" + (clientError ? ", failed" : "");
    }
}
