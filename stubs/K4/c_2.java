// Stands in for Firebase Crashlytics' CrashlyticsReportWithSessionId (artifact
// com.google.firebase:firebase-crashlytics, not served by any registry reachable here), under the name
// app.subtitle.ActionDispatcher reads: b = the session id, c = the report file on disk.
package K4;

import java.io.File;

public final class c_2 {
    public final String b;
    public final File c;

    public c_2(String sessionId, File reportFile) {
        this.b = sessionId;
        this.c = reportFile;
    }
}
