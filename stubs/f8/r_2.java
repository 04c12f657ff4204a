// Stands in for kotlinx.serialization's Encoder and CompositeEncoder (one minified type here) under the
// name the app.lanvono.entity serializers write with; a format implements it. b begins a structure and
// gives its element encoder, v writes a string element, q writes an element that may be null with its
// serializer, w ends the structure.
package f8;

import b8.h_2;

public interface r_2 {
    r_2 b(h_2 descriptor);

    void v(h_2 descriptor, int index, String value);

    void q(h_2 descriptor, int index, Z7.a_2 serializer, Object value);

    void w(h_2 descriptor);

    void encodeString(String value);

    void encodeNull();

    void encodeNotNullMark();
}
