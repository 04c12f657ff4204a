// Stands in for Crashlytics' CrashlyticsWorkers (not served here) under the name the decompiled
// crashlytics.transport.ReportSendCallback reads: the shared background executor.
package reports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ExecutorHolder() {
    }
}
