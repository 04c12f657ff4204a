// Stands in for the Google measurement service's event source (play-services-measurement, not served
// here) under the minified name app.download.MultiRoleHolder registers its listener with: Y adds the
// listener that is told of each logged event.
package t2;

import app.download.HolderListener;

public interface d_2 {
    void Y(HolderListener listener);
}
