// Stands in for the Google measurement service's store (play-services-measurement, not served here)
// that the decompiled app.core.util.QueryTask queries; no store holds properties here, so each query
// finds none.
package app.core.util;

import java.util.Collections;
import java.util.List;

public class MeasurementStore {
    public List<Object> findUserProperties(String appId, String origin, String name) {
        return Collections.emptyList();
    }

    public List<Object> findConditionalProperties(String appId, String origin, String name) {
        return Collections.emptyList();
    }
}
