// Stands in for kotlinx.serialization's KSerializer under the minified name (Z7.a_2) that the decompiled copy
// e8.* and the decompiled app.lanvono.entity serializers (aboutlibraries' Organization and Scm) implement: a writes
// a value to the JSON encoder, c reads one from a decoder, d is the descriptor of the serialized form.
package Z7;

public interface a_2 {
    void a(f8.r_2 encoder, Object value);

    Object c(c8.b_2 decoder);

    b8.h_2 d();
}
