// Stands in for kotlinx.serialization internals that R8 renamed (the private state of its
// descriptor classes, which the served library does not expose). Read only by
// app.ui.colors.MappingFunction kinds 3-6 (descriptor-building and toString lambdas of the library,
// merged into that class), which the app never reaches.
// Here: PluginGeneratedSerialDescriptor (its private element names).
package d8;

import b8.Descriptor;

public final class GeneratedDescriptor implements Descriptor {
    public final String serialName;
    public final String[] elementNames;
    private final Descriptor[] elementDescriptors;

    public GeneratedDescriptor(String serialName, String[] elementNames, Descriptor[] elementDescriptors) {
        this.serialName = serialName;
        this.elementNames = elementNames;
        this.elementDescriptors = elementDescriptors;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    public Descriptor getElementDescriptor(int index) {
        return elementDescriptors[index];
    }
}
