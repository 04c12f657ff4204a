// Stands in for Crashlytics' CrashlyticsReportWithSessionId (not served here) under the name the
// decompiled crashlytics.transport.ReportSender sends: the report and its file name.
package reports;

import payload.ReportPayload;

public final class CrashReport {
    private final ReportPayload payload;
    private final String reportName;

    public CrashReport(ReportPayload payload, String reportName) {
        this.payload = payload;
        this.reportName = reportName;
    }

    public ReportPayload getPayload() {
        return payload;
    }

    public String getReportName() {
        return reportName;
    }
}
