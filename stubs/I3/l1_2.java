// Stands in for the Google measurement service's event interceptor (play-services-measurement, not served
// here) under the minified name app.download.MultiRoleHolder implements: l is given an event of a source
// app.
package I3;

import android.os.Bundle;

public interface l1_2 {
    void l(String source, String name, Bundle params);
}
