// Stands in for a Firebase Crashlytics report type, which no registry this project reaches serves.
// R8 merged the Crashlytics report JSON parsers (CrashlyticsReportJsonTransform) into
// app.request.SwitchHandler; this holds only what that merged code calls.
// Here: the transform's static helpers that parse a stack frame and a JSON array.
package json;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonDecoders {
    private JsonDecoders() {
    }

    /** One stack frame object, as its fields (pc, symbol, file, offset, importance, ...). */
    public static Map<String, Object> decodeFrame(JsonReader reader) throws IOException {
        Map<String, Object> frame = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            JsonToken token = reader.peek();
            if (token == JsonToken.NUMBER) {
                frame.put(name, reader.nextLong());
            } else if (token == JsonToken.STRING) {
                frame.put(name, reader.nextString());
            } else if (token == JsonToken.BOOLEAN) {
                frame.put(name, reader.nextBoolean());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return frame;
    }

    /** A JSON array, each element read by {@code decoder}. */
    public static List<Object> decodeList(JsonReader reader, ObjectDecoder decoder) throws IOException {
        List<Object> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(decoder.decode(reader));
        }
        reader.endArray();
        return items;
    }
}
