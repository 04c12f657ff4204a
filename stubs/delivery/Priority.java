// Stands in for datatransport's Priority (Firebase datatransport, not served here) under the name
// the decompiled crashlytics.transport.ReportSender gives a report's event.
package delivery;

public enum Priority {
    DEFAULT,
    HIGHEST
}
