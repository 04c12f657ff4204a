// Stands in for a lambda class into which R8 merged several lambdas with a kind selector; the
// served libraries hold these lambdas privately. Kind 4, the only one still called
// (app.ui.colors.MappingFunction kind 1), is AboutLibraries' funding parser (aboutlibraries-core's
// AndroidParser.kt): one object of a library's "funding" array.
package F7;

import com.mikepenz.aboutlibraries.entity.Funding;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/** Kind 4: a funding JSON object to a Funding. */
public final class Transform implements Function1 {
    public final int kind;

    public Transform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        if (kind != 4) {
            throw new IllegalStateException("Transform kind " + kind + " is not part of this build");
        }
        JSONObject json = (JSONObject) entry;
        try {
            return new Funding(json.getString("platform"), json.getString("url"));
        } catch (JSONException e) {
            // Kotlin lets the JSONException leave unchanged; so does this.
            throw Transform.<RuntimeException>sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
