// Stands in for Crashlytics' CrashlyticsReport (not served here) under the name the decompiled
// crashlytics.transport.ReportSender sends: the report's JSON.
package payload;

public final class ReportPayload {
    public final String json;

    public ReportPayload(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json;
    }
}
