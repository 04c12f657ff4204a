// Stands in for kotlinx.serialization's Decoder under the minified name the app.lanvono.entity
// serializers read with; a format implements it. r begins a structure and gives its element decoder.
package c8;

import b8.h_2;

public interface b_2 {
    a_2 r(h_2 descriptor);

    String decodeString();

    /** False when the next value is null. */
    boolean decodeNotNullMark();

    Object decodeNull();
}
