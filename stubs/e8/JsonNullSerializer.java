// Stands in for kotlinx-serialization-json's JsonNullSerializer, which the decompiled e8.JsonPrimitiveSerializer
// hands JsonNull to: it writes and reads a JSON null.
package e8;

public final class JsonNullSerializer implements Z7.a_2 {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final b8.i descriptor = com.bumptech.glide.c_2.e("kotlinx.serialization.json.JsonNull", b8.m_2.ENUM,
            new b8.h_2[0]);

    @Override
    public void a(f8.r_2 encoder, Object value) {
        encoder.encodeNull();
    }

    @Override
    public Object c(c8.b_2 decoder) {
        return f8.m_2.element(decoder, JsonNull.class);
    }

    @Override
    public b8.h_2 d() {
        return descriptor;
    }
}
