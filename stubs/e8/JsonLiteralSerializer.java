// Stands in for kotlinx-serialization-json's JsonLiteralSerializer, which the decompiled
// e8.JsonPrimitiveSerializer hands each other primitive to: a string is written quoted, a number or boolean as
// its text.
package e8;

public final class JsonLiteralSerializer implements Z7.a_2 {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
    public static final b8.i descriptor = com.bumptech.glide.c_2.e("kotlinx.serialization.json.JsonLiteral", b8.e_2.m,
            new b8.h_2[0]);

    @Override
    public void a(f8.r_2 encoder, Object value) {
        JsonLiteral literal = (JsonLiteral) value;
        if (literal.isString()) {
            encoder.encodeString(literal.getContent());
        } else {
            encoder.encodeUnquoted(literal.getContent());
        }
    }

    @Override
    public Object c(c8.b_2 decoder) {
        return f8.m_2.element(decoder, JsonLiteral.class);
    }

    @Override
    public b8.h_2 d() {
        return descriptor;
    }
}
