// Stands in for kotlinx.serialization's Decoder (with its CompositeDecoder) under the minified name (c8.b_2) that
// the decompiled copy e8.*'s serializers read from: the list steps d8.c_2 takes.
package c8;

public interface b_2 {
    /** Starts reading a structure of that descriptor; the returned decoder reads its elements. */
    b_2 beginStructure(b8.h_2 descriptor);

    /** The index of the next element, or -1 (DECODE_DONE) at the end of the structure. */
    int decodeElementIndex(b8.h_2 descriptor);

    Object decodeSerializableElement(b8.h_2 descriptor, int index, Z7.a_2 deserializer);

    void endStructure(b8.h_2 descriptor);
}
