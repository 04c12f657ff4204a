/*
 * Serializes JsonArray as a list of JsonElement values. Encoding opens a composite for a list
 * descriptor, writes each element at its index with JsonElementSerializer, then calls w on the
 * composite. Decoding reads a list through d8.c_2 and wraps it in a new JsonArray.
 */
package e8;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class JsonArraySerializer implements Z7.a_2 {
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();
    public static final JsonArrayDescriptor descriptor = JsonArrayDescriptor.INSTANCE;

    @Override // Z7.a_2
    public void a(f8.r_2 encoder, Object value) {
        Collection array = (JsonArray) value;
        y7.j_2.e("value", array);
        android.support.v4.media.session.b_2.d(encoder);
        Z7.a_2 elementSerializer = JsonElementSerializer.INSTANCE;
        b8.h_2 elementDesc = elementSerializer.d();
        y7.j_2.e("elementDesc", elementDesc);
        d8.b_2 listDesc = new d8.b_2(elementDesc);
        int size = array.size();
        f8.r_2 composite = encoder.a(listDesc);
        Iterator it = array.iterator();
        // The count comes from size() before iterating. An empty array writes no elements but
        // still calls a and w.
        for (int i = 0; i < size; i++) {
            composite.r(listDesc, i, elementSerializer, it.next());
        }
        composite.w(listDesc);
    }

    @Override // Z7.a_2
    public Object c(c8.b_2 decoder) {
        android.support.v4.media.session.b_2.f(decoder);
        return new JsonArray((List) new d8.c_2(JsonElementSerializer.INSTANCE).i(decoder));
    }

    @Override // Z7.a_2
    public b8.h_2 d() {
        return descriptor;
    }
}
