// Stands in for kotlinx.serialization's String serializer (internal to the served library) under the
// minified name the app.lanvono.entity serializers use for their text elements: a writes the string,
// c reads one; its descriptor is the primitive STRING one.
package d8;

import b8.h_2;
import c8.b_2;
import f8.r_2;

public final class a0_2 implements Z7.a_2 {
    public static final a0_2 a = new a0_2();
    private static final h_2 descriptor = com.bumptech.glide.c_2.e("kotlin.String", b8.e_2.m, new h_2[0]);

    private a0_2() {
    }

    @Override
    public void a(r_2 encoder, Object value) {
        encoder.encodeString((String) value);
    }

    @Override
    public Object c(b_2 decoder) {
        return decoder.decodeString();
    }

    @Override
    public h_2 d() {
        return descriptor;
    }
}
