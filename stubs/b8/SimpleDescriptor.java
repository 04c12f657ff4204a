// Stands in for kotlinx.serialization internals that R8 renamed (the private state of its
// descriptor classes, which the served library does not expose). Read only by
// app.ui.colors.MappingFunction kinds 3-6 (descriptor-building and toString lambdas of the library,
// merged into that class), which the app never reaches.
// Here: SerialDescriptorImpl, the descriptor that buildSerialDescriptor returns.
package b8;

import java.util.Arrays;
import java.util.List;

public final class SimpleDescriptor implements Descriptor {
    public final String serialName;
    public final SpecialKind kind;
    public final String[] elementNames;
    public final Descriptor[] elementDescriptors;
    public final List typeParameters;

    /** A descriptor without elements (buildSerialDescriptor with no builder block). */
    public SimpleDescriptor(String serialName, SpecialKind kind, Descriptor[] typeParameters) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementNames = new String[0];
        this.elementDescriptors = new Descriptor[0];
        this.typeParameters = Arrays.asList(typeParameters);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }
}
