// Stands in for the JSON format under the name the decompiled app.home.{ElementsSaver,PrefsSaver} encode the
// categories and card customizations with: it is kotlinx-serialization's default Json, which writes what
// app.home.CategoryRepository reads back.
package prefs;

import kotlinx.serialization.json.Json;

public final class JsonFormats2 {
    public static final Json json = Json.Default;

    private JsonFormats2() {
    }
}
