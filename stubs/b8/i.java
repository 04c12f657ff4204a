// Stands in for kotlinx.serialization's SerialDescriptorImpl (what buildSerialDescriptor returns) under the
// minified name (b8.i) of the descriptors of e8.JsonElementSerializer and e8.JsonPrimitiveSerializer: the
// elements a DescriptorBuilder collected, none of them optional or annotated.
package b8;

import java.util.Arrays;
import java.util.List;

public final class i implements h_2 {
    public final String serialName;
    public final com.bumptech.glide.d_2 kind;
    public final List typeParameters;
    private final DescriptorBuilder elements;

    public i(String serialName, com.bumptech.glide.d_2 kind, h_2[] typeParameters, DescriptorBuilder elements) {
        this.serialName = serialName;
        this.kind = kind;
        this.typeParameters = Arrays.asList(typeParameters);
        this.elements = elements;
    }

    @Override
    public int a(String name) {
        // -3 (UNKNOWN_NAME) for a name without an element.
        int index = elements.elementNames.indexOf(name);
        return index >= 0 ? index : -3;
    }

    @Override
    public String b() {
        return serialName;
    }

    @Override
    public com.bumptech.glide.d_2 c() {
        return kind;
    }

    @Override
    public List d() {
        return elements.annotations;
    }

    @Override
    public int e() {
        return elements.elementNames.size();
    }

    @Override
    public String f(int index) {
        return (String) elements.elementNames.get(index);
    }

    @Override
    public List j(int index) {
        elements.elementNames.get(index);
        return l7.p_2.C;
    }

    @Override
    public h_2 k(int index) {
        return (h_2) elements.elementDescriptors.get(index);
    }

    @Override
    public boolean l(int index) {
        elements.elementNames.get(index);
        return false;
    }

    @Override
    public String toString() {
        return serialName + elements.elementNames;
    }
}
