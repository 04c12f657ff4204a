// Stands in for Firebase Performance's NetworkRequestMetricBuilder (firebase-perf, not served by any
// registry reachable here) under the name the decompiled net.jalvovia classes import: the setters fill
// the request's metric (protoBuilder); complete() builds it once and logs it, as there is no Firebase
// transport here to send it to.
package metrics;

import android.util.Log;
import com.google.protobuf.n_2;
import proto.MetricsProto;

public final class NetworkMetrics {
    public final n_2 protoBuilder = new n_2(new MetricsProto());
    private boolean completed;

    private MetricsProto metric() {
        protoBuilder.i();
        return (MetricsProto) protoBuilder.D;
    }

    public void setUrl(String url) {
        metric().url = url;
    }

    public void setRequestMethod(String method) {
        metric().method = method;
    }

    public void setRequestStart(long timeUs) {
        metric().clientStartTimeUs = timeUs;
    }

    public void setResponseCode(int responseCode) {
        metric().responseCode = responseCode;
    }

    public void setContentType(String contentType) {
        metric().contentType = contentType;
    }

    public void setRequestLength(long bytes) {
        metric().requestPayloadBytes = bytes;
    }

    public void setContentLength(long bytes) {
        metric().responsePayloadBytes = bytes;
    }

    public void setRequestDuration(long durationUs) {
        metric().timeToResponseCompletedUs = durationUs;
    }

    public void setClientError() {
        metric().clientError = true;
    }

    public void complete() {
        if (completed) {
            return;
        }
        completed = true;
        Log.d("FirebasePerformance", "Network request: " + protoBuilder.g());
    }
}
