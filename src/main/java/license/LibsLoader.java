/*
 * Holds one string and uses it in two ways. parseLibs reads it as JSON with a licenses object and
 * a libraries array and returns sorted, immutable Libs. buildTokenRequest passes it as the
 * purchase token of a billing acknowledgement request. Both throw while the string is null, which
 * it is after the no-argument constructor until setJson is called.
 */
package license;

import com.mikepenz.aboutlibraries.entity.License;
import app.launcher.async.JsonEntryParser;
import app.ui.colors.MappingFunction;

import android.util.Log;

import collections.CollectionUtils;
import collections.CollectionUtils2;
import kotlin.collections.EmptyList;
import collections.MapUtils;

import com.google.android.gms.internal.measurement.ValuePair;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.mikepenz.aboutlibraries.Libs;

import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jsonutil.JsonMapping;

import com.mikepenz.aboutlibraries.entity.Library;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.collections.immutable.ExtensionsKt;

public final class LibsLoader {

    public String json;

    public LibsLoader(String json) {
        this.json = json;
    }

    public Libs parseLibs() {
        if (json == null) {
            throw new IllegalStateException("Please provide the required library data via the available APIs.\n" +
                    "Depending on the platform this can be done for example via `LibsBuilder().withJson()`.\n" +
                    "For Android there exists an `LibsBuilder.withContext()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\n" +
                    "When using compose or other parent modules, please check their corresponding APIs.");
        }

        ValuePair result;

        try {
            JSONObject jsonObject = new JSONObject(json);
            // Licenses are parsed first because the library mapper receives them in a map keyed by
            // hash.
            List licenses = JsonMapping.mapObject(jsonObject.getJSONObject("licenses"), new JsonEntryParser(1));
            int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault((Iterable) licenses, 10));
            // The map keeps insertion order and is sized from the license count, with a starting
            // capacity of at least 16.
            Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object license : (Iterable) licenses) {
                // Licenses with the same hash overwrite each other, so the last one wins.
                map.put(((License) license).getHash(), license);
            }
            List libraries = JsonMapping.mapArray(jsonObject.getJSONArray("libraries"), new MappingFunction(1, map));
            result = new ValuePair(libraries, 18, licenses);
        } catch (Throwable th) {
            Log.e("AboutLibraries", "Failed to parse the meta data *.json file: " + th);
            EmptyList empty = EmptyList.INSTANCE;
            result = new ValuePair(empty, 18, empty);
        }

        // Libraries are sorted by name, ignoring case. Licenses are wrapped without sorting.
        return new Libs(ExtensionsKt.toImmutableList((Iterable) CollectionsKt.sortedWith((Iterable) result.first, Comparator.comparing((Library library) -> library.getName().toLowerCase(Locale.ROOT)))), ExtensionsKt.toImmutableSet((Iterable) result.second));
    }

    public AcknowledgePurchaseParams buildTokenRequest() {
        if (json == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        } else {
            // The stored string becomes the purchase token; newBuilder, setPurchaseToken and build
            // come from the billing library.
            AcknowledgePurchaseParams request = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(json).build();

            return request;
        }
    }

    public void setJson(String json) {
        this.json = json;
    }

    public LibsLoader() {
    }
}
