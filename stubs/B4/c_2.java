// Stands in for Firebase Analytics' AnalyticsConnector (not served here) under the minified name
// app.download.MultiRoleHolder logs Crashlytics' events with: a logs an event of an origin.
package B4;

import android.os.Bundle;

public interface c_2 {
    void a(String origin, String name, Bundle params);
}
