// Stands in for Crashlytics' AnalyticsEventLogger (firebase-crashlytics, not served here): logs an analytics event,
// under the name the decompiled app.core.util.ProjectUtils (an R8 merge of library roles) implements.
package crashlytics;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(Bundle bundle);
}
