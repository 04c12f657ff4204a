// Stands in for the Google measurement service (play-services-measurement, not served here) under the name
// the decompiled app.core.util.BillingBundleTask (modes 0 and 1) reads: its controller, which loads the
// bundles stored for an app. No measurement store holds any here, so each load finds none.
package app.core.util;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public class ServiceHost {
    public final Service service = new Service();

    public static class Service extends MeasurementServiceBinder.Controller {
        public List<Bundle> loadBundle(RequestInfo requestInfo, Bundle bundle) {
            return Collections.emptyList();
        }
    }
}
