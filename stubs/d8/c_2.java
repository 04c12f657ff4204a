// Stands in for kotlinx.serialization's ArrayListSerializer (internal to the served library) under the minified
// name (d8.c_2) that the decompiled e8.JsonArraySerializer reads a list with: i decodes each element of the
// decoder's list with the element serializer, in order.
package d8;

import java.util.ArrayList;
import java.util.List;

import c8.b_2;

public final class c_2 {
    public final Z7.a_2 elementSerializer;
    public final d8.b_2 descriptor;

    public c_2(Z7.a_2 elementSerializer) {
        this.elementSerializer = elementSerializer;
        this.descriptor = new d8.b_2(elementSerializer.d());
    }

    public Object i(b_2 decoder) {
        List list = new ArrayList();
        b_2 composite = decoder.beginStructure(descriptor);
        int index;
        while ((index = composite.decodeElementIndex(descriptor)) != -1) {
            list.add(composite.decodeSerializableElement(descriptor, index, elementSerializer));
        }
        composite.endStructure(descriptor);
        return list;
    }
}
