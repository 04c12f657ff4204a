// Stands in for Crashlytics' settings transform for settings version 3 (not served here) under the
// minified name app.download.MultiRoleHolder builds: c reads the JSON with the built
// app.core.util.AppHelper.convertSettings.
package I3;

import app.core.util.AppHelper;

import org.json.JSONException;
import org.json.JSONObject;

import S4.a_2;
import S4.c_2;

public class G_2 implements c_2 {
    public final int kind;

    public G_2(int kind) {
        this.kind = kind;
    }

    @Override
    public a_2 c(F_2 clock, JSONObject json) throws JSONException {
        return new a_2(new AppHelper(kind).convertSettings(clock, json));
    }
}
