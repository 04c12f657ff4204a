// Stands in for AboutLibraries' private JSONArray.forEachObject (aboutlibraries-core's
// AndroidParser.kt), which R8 moved into an app class; the served library keeps it private.
// app.ui.colors.MappingFunction kind 1 (a library's JSON object to an AboutLibraries Library) calls it.
package q8;

import java.util.List;

import jsonutil.JsonMapping;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;

/** Maps the objects of a JSON array to a list. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** One entry per element, in order; a null array (an absent key) gives an empty list. */
    public static List mapArray(JSONArray array, Function1 block) throws JSONException {
        return JsonMapping.mapArray(array, block);
    }
}
