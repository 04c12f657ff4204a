// Stands in for the Google measurement service's event listener (play-services-measurement, not served
// here) under the minified name app.download.MultiRoleHolder holds as its delegate: a is told of a
// logged event.
package I3;

import android.os.Bundle;

public interface a1_2 {
    void a(String origin, String name, Bundle params, long timestampMillis);
}
