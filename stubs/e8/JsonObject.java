// Stands in for kotlinx-serialization-json's JsonObject, the JSON objects of the decompiled copy e8.* (read by
// e8.JsonElementSerializer): its members by name, in order; toString is its JSON text.
package e8;

import java.util.Iterator;
import java.util.Map;

public final class JsonObject extends JsonElement {
    public final Map content;

    public JsonObject(Map content) {
        this.content = content;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (Iterator it = content.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            text.append(f8.e_2.quoted((String) entry.getKey())).append(':').append(entry.getValue());
            if (it.hasNext()) {
                text.append(',');
            }
        }
        return text.append('}').toString();
    }
}
