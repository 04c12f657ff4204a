/*
 * On encode, picks the concrete serializer for a JsonElement by its runtime type. On decode,
 * returns whatever element f1() yields from the decoder, of any subtype.
 */
package e8;

public final class JsonElementSerializer implements Z7.a_2 {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    public static final b8.i descriptor = com.bumptech.glide.c_2.d("kotlinx.serialization.json.JsonElement", b8.c_2.h,
            new b8.h_2[0], new F7.p_2(8));

    @Override // Z7.a_2
    public void a(f8.r_2 encoder, Object value) {
        JsonElement element = (JsonElement) value;
        y7.j_2.e("value", element);
        android.support.v4.media.session.b_2.d(encoder);
        // Tested in the order primitive, object, array. Any other JsonElement subclass throws
        // E3.a_2.
        if (element instanceof JsonPrimitive) {
            encoder.s(JsonPrimitiveSerializer.INSTANCE, element);
            return;
        }
        if (element instanceof JsonObject) {
            encoder.s(JsonObjectSerializer.INSTANCE, element);
        } else {
            if (!(element instanceof JsonArray)) {
                throw new E3.a_2();
            }
            encoder.s(JsonArraySerializer.INSTANCE, element);
        }
    }

    @Override // Z7.a_2
    public Object c(c8.b_2 decoder) {
        return android.support.v4.media.session.b_2.f(decoder).f1();
    }

    @Override // Z7.a_2
    public b8.h_2 d() {
        return descriptor;
    }
}
