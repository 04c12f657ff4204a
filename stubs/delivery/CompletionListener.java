// Stands in for datatransport's TransportScheduleCallback (Firebase datatransport, not served here)
// under the name the decompiled crashlytics.transport.ReportSendCallback implements: null when the
// event was taken, else the error.
package delivery;

public interface CompletionListener {
    void onComplete(Exception error);
}
