/*
 * Converts a CategoryConfig to and from a kotlinx serialization structure of fourteen named
 * elements, each with a fixed index. Writing is handed to CategoryConfig.writeSelf inside one
 * structure. Reading takes elements in whatever order the decoder reports them, notes in a bit
 * mask which ones arrived, and passes that mask and the values to the CategoryConfig constructor.
 * The element order in the descriptor, in childSerializers and in the decode switch must agree,
 * because every part addresses fields only by index.
 */
package actions;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ActionCategorySerializer implements GeneratedSerializer {
    public static final ActionCategorySerializer INSTANCE = new ActionCategorySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and the element names are what the encoded data is keyed by, and the
        // true flag marks each element optional, so input may leave any of them out.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.example.projengmenu.actions.ActionCategory", INSTANCE, 14);
        generated.addElement("mId", true);
        generated.addElement("mType", true);
        generated.addElement("mChannelUniqueId", true);
        generated.addElement("mScale", true);
        generated.addElement("mVisible", true);
        generated.addElement("mMultiline", true);
        generated.addElement("mMaxItemsPerLine", true);
        generated.addElement("mMovingSelection", true);
        generated.addElement("mHideAppTitle", true);
        generated.addElement("mOrderType", true);
        generated.addElement("mTitle", true);
        generated.addElement("mItems", true);
        generated.addElement("mHiddenItems", true);
        generated.addElement("customIconUri", true);
        descriptor = generated;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CategoryConfig category = (CategoryConfig) value;
        SerialDescriptor descriptor = ActionCategorySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // writeSelf has to run between beginStructure and endStructure, since the element writes
        // belong to that structure.
        CategoryConfig.writeSelf(category, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The two list fields take the serializers CategoryConfig holds at indices 11 and 12, so
        // their encoding matches the one CategoryConfig declares.
        KSerializer[] serializers = CategoryConfig.childSerializers;
        KSerializer itemsSerializer = serializers[11];
        KSerializer hiddenItemsSerializer = serializers[12];
        // Slot i must hold the serializer for descriptor element i; for example slot 3 is the
        // float scale and slot 13 the custom icon URI string.
        KSerializer[] result = new KSerializer[14];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        result[0] = intSerializer;
        result[1] = intSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        result[2] = stringSerializer;
        result[3] = FloatSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        result[4] = booleanSerializer;
        result[5] = booleanSerializer;
        result[6] = intSerializer;
        result[7] = booleanSerializer;
        result[8] = booleanSerializer;
        result[9] = intSerializer;
        result[10] = stringSerializer;
        result[11] = itemsSerializer;
        result[12] = hiddenItemsSerializer;
        result[13] = stringSerializer;
        return result;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ActionCategorySerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] serializers = CategoryConfig.childSerializers;
        ArrayList items = null;
        String channelUniqueId = null;
        String title = null;
        String customIconUri = null;
        // The starting values stand in for every element the input omits; the mask bit for such an
        // element stays clear.
        float scale = 0.0F;
        boolean decoding = true;
        // Bit mask of the fields present in the input
        int seenFields = 0;
        int id = 0;
        int type = 0;
        boolean visible = false;
        boolean multiline = false;
        int maxItemsPerLine = 0;
        boolean movingSelection = false;
        boolean hideAppTitle = false;
        int orderType = 0;
        ArrayList hiddenItems = null;
        while (decoding) {
            // -1 is the library's signal that no elements are left, which ends the loop; any index
            // outside 0 to 13 reaches the default branch and throws.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    id = input.decodeIntElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                case 1:
                    type = input.decodeIntElement(descriptor, 1);
                    seenFields |= 2;
                    continue;
                case 2:
                    channelUniqueId = input.decodeStringElement(descriptor, 2);
                    seenFields |= 4;
                    continue;
                case 3:
                    scale = input.decodeFloatElement(descriptor, 3);
                    seenFields |= 8;
                    continue;
                case 4:
                    visible = input.decodeBooleanElement(descriptor, 4);
                    seenFields |= 0x10;
                    continue;
                case 5:
                    multiline = input.decodeBooleanElement(descriptor, 5);
                    seenFields |= 0x20;
                    continue;
                case 6:
                    maxItemsPerLine = input.decodeIntElement(descriptor, 6);
                    seenFields |= 0x40;
                    continue;
                case 7:
                    movingSelection = input.decodeBooleanElement(descriptor, 7);
                    seenFields |= 0x80;
                    continue;
                case 8:
                    hideAppTitle = input.decodeBooleanElement(descriptor, 8);
                    seenFields |= 0x100;
                    continue;
                case 9:
                    orderType = input.decodeIntElement(descriptor, 9);
                    seenFields |= 0x200;
                    continue;
                case 10:
                    title = input.decodeStringElement(descriptor, 10);
                    seenFields |= 0x400;
                    continue;
                case 11:
                    // The current list goes in as the previous value, so an element that occurs
                    // twice is decoded with the list from its first occurrence at hand.
                    items = (ArrayList) input.decodeSerializableElement(descriptor, 11, serializers[11], items);
                    seenFields |= 0x800;
                    continue;
                case 12:
                    hiddenItems = (ArrayList) input.decodeSerializableElement(descriptor, 12, serializers[12], hiddenItems);
                    seenFields |= 0x1000;
                    continue;
                case 13:
                    customIconUri = input.decodeStringElement(descriptor, 13);
                    seenFields |= 0x2000;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so the decoder can check that the
        // input is complete before the value is used.
        input.endStructure(descriptor);
        // Arguments follow the descriptor order after the leading mask, so adding or reordering an
        // element means changing the descriptor, childSerializers, the switch and this call
        // together.
        return new CategoryConfig(seenFields, id, type, channelUniqueId, scale, visible, multiline, maxItemsPerLine, movingSelection, hideAppTitle, orderType, title, items, hiddenItems, customIconUri);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Takes the interface's default implementation rather than listing serializers of its own.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
