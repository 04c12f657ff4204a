// Stands in for kotlinx.serialization's SerialDescriptor under the minified name the app.lanvono.entity
// serializers pass to their encoders and decoders: the serial name (from b8.Descriptor) and the names
// of the elements by index.
package b8;

public interface h_2 extends Descriptor {
    int getElementsCount();

    String getElementName(int index);
}
