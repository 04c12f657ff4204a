// Stands in for kotlinx.serialization internals that R8 renamed (the private state of its
// descriptor classes, which the served library does not expose). Read only by
// app.ui.colors.MappingFunction kinds 3-6 (descriptor-building and toString lambdas of the library,
// merged into that class), which the app never reaches.
// Here: ClassSerialDescriptorBuilder.
package b8;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Collects the elements and annotations of a descriptor being built. */
public final class DescriptorBuilder {
    public final String serialName;
    public List annotations = CollectionsKt.emptyList();
    public final List elementNames = new ArrayList();
    public final List elementDescriptors = new ArrayList();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /** Adds a required element; a name may be added only once. */
    public static void element(DescriptorBuilder builder, String name, Descriptor descriptor) {
        if (builder.elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + builder.serialName);
        }
        builder.elementNames.add(name);
        builder.elementDescriptors.add(descriptor);
    }
}
