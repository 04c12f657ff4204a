// Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor (internal to the served
// library) under the minified name the app.lanvono.entity serializers build their descriptors with:
// m adds the next element's name and whether it may be left out. Only the names are asked for, so the
// serializer it is built for is not kept.
package d8;

import b8.h_2;

public final class P_2 implements h_2 {
    private final String serialName;
    private final String[] names;
    private final boolean[] optional;
    private int added;

    public P_2(String serialName, w_2 serializer, int elementsCount) {
        this.serialName = serialName;
        this.names = new String[elementsCount];
        this.optional = new boolean[elementsCount];
    }

    public final void m(String name, boolean isOptional) {
        names[added] = name;
        optional[added] = isOptional;
        added++;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public int getElementsCount() {
        return names.length;
    }

    @Override
    public String getElementName(int index) {
        return names[index];
    }
}
