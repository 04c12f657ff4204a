// Stands in for datatransport's Event (Firebase datatransport, not served here) under the name the
// decompiled crashlytics.transport.ReportSender builds: a report's payload and its priority.
package delivery;

import payload.ReportPayload;

public final class TransportRequest {
    public final ReportPayload payload;
    public final Priority priority;

    public TransportRequest(ReportPayload payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
