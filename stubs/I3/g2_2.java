// Stands in for the Google measurement service's network callback (play-services-measurement, not served
// here) under the minified name app.download.MultiRoleHolder implements: d gets a request's status, error
// and body.
package I3;

import java.io.IOException;

public interface g2_2 {
    void d(int statusCode, IOException exception, byte[] response);
}
