/*
 * Converts ActionCustomizer objects to and from kotlinx.serialization structures. Writing opens a
 * structure and hands the field output to ActionCustomizer.write$Self. Reading loops over whatever
 * element indexes the decoder reports, keeps each value in a local, and records which ones arrived
 * as bits of a mask given to the ActionCustomizer constructor. Both directions share the one
 * descriptor built in the static block, and the order of childSerializers must follow its element
 * indexes.
 */
package actions;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for ActionCustomizer with 7 elements. The element index is the bit that the
 * serialization constructor reads, and the index write$Self writes; actionId (0) is required, the
 * others are optional and fall back to their defaults.
 */
public final class ActionCustomizerSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared above the static block, so it is already set when the descriptor is
     * built with it as its serializer.
     */
    public static final ActionCustomizerSerializer INSTANCE = new ActionCustomizerSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 7 must equal the number of addElement calls below and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.example.projengmenu.actions.ActionCustomizer", INSTANCE, 7);
        // The flag says whether the element is optional; only actionId passes false.
        generated.addElement("actionId", false);
        generated.addElement("customIconUri", true);
        generated.addElement("customIconCrop", true);
        generated.addElement("customTitle", true);
        generated.addElement("launchCount", true);
        generated.addElement("lastLaunchDate", true);
        generated.addElement("isEnforceBackground", true);
        descriptor = generated;
    }

    private ActionCustomizerSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        ActionCustomizer.write$Self((ActionCustomizer) value, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable String serializer serves both element 1 (customIconUri) and element 3
        // (customTitle).
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{IntSerializer.INSTANCE, nullableString, BooleanSerializer.INSTANCE, nullableString,
                IntSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit n is set when element n was read: input holding only actionId and launchCount gives
        // 1 | 16 = 17, and the other fields keep their defaults.
        int seen = 0;
        int actionId = 0;
        String customIconUri = null;
        boolean customIconCrop = false;
        String customTitle = null;
        int launchCount = 0;
        long lastLaunchDate = 0L;
        boolean isEnforceBackground = false;
        boolean decoding = true;
        // Elements may come in any order, and a repeated element overwrites the earlier value; any
        // index above 6 ends decoding with UnknownFieldException.
        while (decoding) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1: // CompositeDecoder.DECODE_DONE
                    decoding = false;
                    break;
                case 0:
                    actionId = input.decodeIntElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The value read so far is passed in as the old value of this nullable
                    // element.
                    customIconUri = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, customIconUri);
                    seen |= 2;
                    break;
                case 2:
                    customIconCrop = input.decodeBooleanElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    customTitle = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, customTitle);
                    seen |= 8;
                    break;
                case 4:
                    launchCount = input.decodeIntElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    lastLaunchDate = input.decodeLongElement(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    isEnforceBackground = input.decodeBooleanElement(desc, 6);
                    seen |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, once DECODE_DONE has ended the loop.
        input.endStructure(desc);
        return new ActionCustomizer(seen, actionId, customIconUri, customIconCrop, customTitle, launchCount, lastLaunchDate, isEnforceBackground);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ActionCustomizer has no type parameters, so the array is empty.
        return new KSerializer[0];
    }
}
