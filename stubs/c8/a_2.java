// Stands in for kotlinx.serialization's CompositeDecoder under the minified name the app.lanvono.entity
// serializers read a structure's elements with; a format implements it. a gives the next element's
// index (-1 at the end), u reads a string element, q reads an element that may be null with its
// serializer (given the value read before), l ends the structure.
package c8;

import b8.h_2;

public interface a_2 {
    int a(h_2 descriptor);

    String u(h_2 descriptor, int index);

    Object q(h_2 descriptor, int index, Z7.a_2 serializer, Object previousValue);

    void l(h_2 descriptor);
}
