// Stands in for kotlinx-serialization-json's JsonObjectSerializer, which the decompiled e8.JsonElementSerializer
// hands objects to: a map whose even elements are the names (written as strings) and odd ones the values.
package e8;

import java.util.Iterator;
import java.util.Map;

public final class JsonObjectSerializer implements Z7.a_2 {
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();
    public static final b8.i descriptor = com.bumptech.glide.c_2.e("kotlinx.serialization.json.JsonObject", b8.m_2.MAP,
            new b8.h_2[0]);

    @Override
    public void a(f8.r_2 encoder, Object value) {
        f8.r_2 composite = encoder.a(descriptor);
        int index = 0;
        for (Iterator it = ((JsonObject) value).content.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            composite.r(descriptor, index++, JsonLiteralSerializer.INSTANCE, new JsonLiteral(entry.getKey(), true));
            composite.r(descriptor, index++, JsonElementSerializer.INSTANCE, entry.getValue());
        }
        composite.w(descriptor);
    }

    @Override
    public Object c(c8.b_2 decoder) {
        return f8.m_2.element(decoder, JsonObject.class);
    }

    @Override
    public b8.h_2 d() {
        return descriptor;
    }
}
