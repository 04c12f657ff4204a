// Stands in for Crashlytics' SettingsJsonParser (not served here), the clock being the merged class,
// under the name the decompiled app.core.util.StreamLoaderFactory (an R8 merge of library roles) implements.
package settings;

import org.json.JSONObject;

public interface SettingsParser {
    AppSettings parse(app.core.util.StreamLoaderFactory clock, JSONObject json);
}
