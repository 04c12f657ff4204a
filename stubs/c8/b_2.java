// Stands in for kotlinx.serialization's Decoder (with its CompositeDecoder) under the minified name (c8.b_2) that
// the decompiled copy e8.*'s serializers and the app.lanvono.entity serializers read from; a format implements it
// (f8.q_2 reads JSON). beginStructure, decodeElementIndex, decodeSerializableElement and endStructure are the
// list steps d8.c_2 takes; r begins a structure too and gives the entities' element decoder (c8.a_2).
package c8;

import b8.h_2;

public interface b_2 {
    /** Starts reading a structure of that descriptor; the returned decoder reads its elements. */
    b_2 beginStructure(h_2 descriptor);

    /** The index of the next element, or -1 (DECODE_DONE) at the end of the structure. */
    int decodeElementIndex(h_2 descriptor);

    Object decodeSerializableElement(h_2 descriptor, int index, Z7.a_2 deserializer);

    void endStructure(h_2 descriptor);

    a_2 r(h_2 descriptor);

    String decodeString();

    /** False when the next value is null. */
    boolean decodeNotNullMark();

    Object decodeNull();
}
