// Stands in for a lambda of AboutLibraries' private JSON parser (aboutlibraries-core's
// AndroidParser.kt), which R8 merged into one app class with a kind selector. Kind 1, the only one
// called (license.LibsLoader), reads one licence object of aboutlibraries.json; its key is the hash.
package app.launcher.async;

import com.mikepenz.aboutlibraries.entity.License;

import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

/** Kind 1: (licence JSON object, its key) to a License. */
public final class JsonEntryParser implements Function2 {
    public final int kind;

    public JsonEntryParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry, Object key) {
        if (kind != 1) {
            throw new IllegalStateException("JsonEntryParser kind " + kind + " is not part of this build");
        }
        JSONObject json = (JSONObject) entry;
        try {
            // "name" is required; the other fields fall back to "".
            return new License(json.getString("name"), json.optString("url"), json.optString("year"),
                    json.optString("spdxId"), json.optString("content"), (String) key);
        } catch (JSONException e) {
            // Kotlin lets the JSONException leave unchanged; so does this (LibsLoader logs it).
            throw JsonEntryParser.<RuntimeException>sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
