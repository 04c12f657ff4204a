// Stands in for kotlinx.serialization internals that R8 renamed (the private state of its
// descriptor classes, which the served library does not expose). Read only by
// app.ui.colors.MappingFunction kinds 3-6 (descriptor-building and toString lambdas of the library,
// merged into that class), which the app never reaches.
// Here: SerialDescriptor.
package b8;

/** Describes the shape of a serialized type. */
public interface Descriptor {
    String getSerialName();
}
