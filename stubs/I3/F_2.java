// Stands in for Crashlytics' default settings transform and its clock (not served here; R8 merged them
// into one class) under the minified name app.download.MultiRoleHolder builds: c gives the default
// settings, as the built app.core.util.StreamLoaderFactory.createBackoffPolicy makes them.
package I3;

import app.core.util.StreamLoaderFactory;
import app.core.util.TimeSource;

import org.json.JSONObject;

import S4.a_2;
import S4.c_2;

public class F_2 implements c_2, TimeSource {
    public final int kind;

    public F_2(int kind) {
        this.kind = kind;
    }

    @Override
    public a_2 c(F_2 clock, JSONObject json) {
        return new a_2(StreamLoaderFactory.createBackoffPolicy(null));
    }
}
