// Stands in for Firebase Performance's NetworkRequestMetricBuilderUtil header readers (firebase-perf, not
// served by any registry reachable here) under the name the decompiled
// net.jalvovia.InstrumentedResponseHandler calls: the response's Content-Length and Content-Type, null
// where the response has none (or no number).
package net.jalvovia;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public final class ResponseUtils {
    private ResponseUtils() {
    }

    public static Long getContentLength(HttpResponse response) {
        Header header = response.getFirstHeader("content-length");
        if (header == null) return null;
        try {
            return Long.parseLong(header.getValue());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String getContentType(HttpResponse response) {
        Header header = response.getFirstHeader("content-type");
        return header == null ? null : header.getValue();
    }
}
