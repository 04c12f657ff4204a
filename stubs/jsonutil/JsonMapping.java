// Stands in for AboutLibraries' private JSON helpers (forEachObject in aboutlibraries-core's
// AndroidParser.kt), which R8 moved into an app class; the served library keeps them private.
// license.LibsLoader calls them to read the bundled aboutlibraries.json.
package jsonutil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Maps the objects of a JSON object or array to a list. */
public final class JsonMapping {
    private JsonMapping() {
    }

    /** One entry per key, in key order: block(the key's object, the key). */
    public static List mapObject(JSONObject json, Function2 block) throws JSONException {
        List result = new ArrayList<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            result.add(block.invoke(json.getJSONObject(key), key));
        }
        return result;
    }

    /** One entry per element, in order: block(the element object). A null array gives an empty list. */
    public static List mapArray(JSONArray array, Function1 block) throws JSONException {
        List result = new ArrayList<>();
        if (array == null) {
            return result;
        }
        for (int i = 0; i < array.length(); i++) {
            result.add(block.invoke(array.getJSONObject(i)));
        }
        return result;
    }
}
