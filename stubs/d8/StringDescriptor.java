// Stands in for kotlinx.serialization internals that R8 renamed (the private state of its
// descriptor classes, which the served library does not expose). Read only by
// app.ui.colors.MappingFunction kinds 3-6 (descriptor-building and toString lambdas of the library,
// merged into that class), which the app never reaches.
// Here: the primitive descriptor of String.
package d8;

import b8.Descriptor;

public final class StringDescriptor implements Descriptor {
    public static final StringDescriptor INSTANCE = new StringDescriptor();

    private StringDescriptor() {
    }

    @Override
    public String getSerialName() {
        return "kotlin.String";
    }
}
