// Stands in for Crashlytics' SettingsJsonTransform (not served here) under the minified name
// app.download.MultiRoleHolder picks by settings version: c turns the settings JSON into settings, the
// clock being I3.F_2.
package S4;

import org.json.JSONException;
import org.json.JSONObject;

public interface c_2 {
    a_2 c(I3.F_2 clock, JSONObject json) throws JSONException;
}
