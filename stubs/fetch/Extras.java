// Stands in for fetch2's Extras (not served here) under the name the decompiled app.core.util.ProjectUtils
// builds: a download's custom string pairs.
package fetch;

import java.util.Map;

public final class Extras {
    public final Map map;

    public Extras(Map map) {
        this.map = map;
    }
}
