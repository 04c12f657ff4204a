// Stands in for Firebase Crashlytics' analytics event logger (not served here) under the minified name
// app.download.MultiRoleHolder implements: q logs the app-exception event with its parameters.
package I4;

import android.os.Bundle;

public interface a_2 {
    void q(Bundle params);
}
