/*
 * kotlinx.serialization serializer for Libs, built around a descriptor with two required elements:
 * libraries at index 0 and licenses at index 1. serialize writes both through the polymorphic
 * serializers in Libs.serializers. deserialize reads elements in whatever order the decoder
 * reports and records which arrived in a bit mask. The Libs mask constructor then rejects input
 * that is missing either one.
 */
package license;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import collections.view.ReadOnlyList;
import collections.view.ReadOnlySet;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import runtime.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class LibsSerializer implements GeneratedSerializer {
    public static final LibsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Libs libs = (Libs) value;
        Intrinsics.checkNotNullParameter("value", libs);
        SerialDescriptor descriptor = LibsSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        final KSerializer[] serializers = Libs.serializers;
        // Element indexes must match the descriptor's order: 0 for libraries, 1 for licenses.
        output.encodeSerializableElement(descriptor, 0, serializers[0], libs.libraries);
        output.encodeSerializableElement(descriptor, 1, serializers[1], libs.licenses);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = Libs.serializers;
        // Returns a new array, so callers cannot replace entries of Libs.serializers.
        return new KSerializer[]{serializers[0], serializers[1]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LibsSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        final KSerializer[] serializers = Libs.serializers;
        ReadOnlyList readOnlyList = null;
        int i = 0;
        boolean z = true;
        ReadOnlySet readOnlySet = null;
        while (z) {
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when no elements
            // remain.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // The previous value is passed in, so the decoder can merge or replace an
                    // element that appears more than once.
                    readOnlyList = (ReadOnlyList) input.decodeSerializableElement(descriptor, 0, serializers[0], readOnlyList);
                    i |= 1;
                    break;
                case 1:
                    readOnlySet = (ReadOnlySet) input.decodeSerializableElement(descriptor, 1, serializers[1], readOnlySet);
                    i |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 is rejected with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // For example, input with only libraries leaves i at 1, and the constructor throws a
        // missing-field exception.
        return new Libs(i, readOnlyList, readOnlySet);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LibsSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor is
        // constructed with this instance.
        LibsSerializer libsSerializer = new LibsSerializer();
        INSTANCE = libsSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.mikepenz.aboutlibraries.Libs", libsSerializer, 2);
        // false marks each element as not optional, so both are required.
        generatedDescriptor.addElement("libraries", false);
        generatedDescriptor.addElement("licenses", false);
        descriptor = generatedDescriptor;
    }
}
