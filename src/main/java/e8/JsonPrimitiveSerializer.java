/*
 * Serializes JsonPrimitive by handing JsonNull to JsonNullSerializer and every other primitive to
 * JsonLiteralSerializer. Decoding accepts only elements that are JsonPrimitive.
 */
package e8;

public final class JsonPrimitiveSerializer implements Z7.a_2 {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    public static final b8.i descriptor = com.bumptech.glide.c_2.e("kotlinx.serialization.json.JsonPrimitive", b8.e_2.m,
            new b8.h_2[0]);

    @Override // Z7.a_2
    public void a(f8.r_2 encoder, Object value) {
        y7.j_2.e("value", (JsonPrimitive) value);
        android.support.v4.media.session.b_2.d(encoder);
        // A JsonNull is written as the singleton JsonNull.INSTANCE. A primitive that is neither
        // JsonNull nor JsonLiteral fails the cast with ClassCastException.
        if (value instanceof JsonNull) {
            encoder.s(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
        } else {
            encoder.s(JsonLiteralSerializer.INSTANCE, (JsonLiteral) value);
        }
    }

    @Override // Z7.a_2
    public Object c(c8.b_2 decoder) {
        JsonElement element = android.support.v4.media.session.b_2.f(decoder).f1();
        if (element instanceof JsonPrimitive) {
            return (JsonPrimitive) element;
        }
        // Any other element, such as an array, raises the f8.m_2.c error, whose message names the
        // class found and the element's text.
        throw f8.m_2.c(-1, "Unexpected JSON element, expected JsonPrimitive, had " + y7.s_2.a(element.getClass()), element.toString());
    }

    @Override // Z7.a_2
    public b8.h_2 d() {
        return descriptor;
    }
}
