// Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor (internal to the served
// library) under the minified name the app.lanvono.entity serializers build their descriptors with:
// m adds the next element's name and whether it may be left out; the descriptor of an element is that
// of the serializer the built-for serializer gives for it (b). A class (kind CLASS), without annotations.
package d8;

import java.util.List;

import b8.h_2;

public final class P_2 implements h_2 {
    private final String serialName;
    private final w_2 serializer;
    private final String[] names;
    private final boolean[] optional;
    private int added;

    public P_2(String serialName, w_2 serializer, int elementsCount) {
        this.serialName = serialName;
        this.serializer = serializer;
        this.names = new String[elementsCount];
        this.optional = new boolean[elementsCount];
    }

    public final void m(String name, boolean isOptional) {
        names[added] = name;
        optional[added] = isOptional;
        added++;
    }

    @Override
    public int a(String name) {
        for (int index = 0; index < names.length; index++) {
            if (names[index].equals(name)) {
                return index;
            }
        }
        return -3; // UNKNOWN_NAME
    }

    @Override
    public String b() {
        return serialName;
    }

    @Override
    public com.bumptech.glide.d_2 c() {
        return b8.m_2.CLASS;
    }

    @Override
    public int e() {
        return names.length;
    }

    @Override
    public String f(int index) {
        return names[index];
    }

    @Override
    public List j(int index) {
        return l7.p_2.C;
    }

    @Override
    public h_2 k(int index) {
        return serializer.b()[index].d();
    }

    @Override
    public boolean l(int index) {
        return optional[index];
    }
}
