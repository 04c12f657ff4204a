// Stands in for Play services' TaskCompletionSource as Crashlytics' report queue uses it (not
// served here) under the name the decompiled crashlytics.transport.ReportSendCallback completes.
package results;

import reports.CrashReport;

public interface ResultHandler {
    void onSuccess(CrashReport report);

    void onFailure(Exception error);
}
