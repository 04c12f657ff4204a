// Stands in for kotlinx.serialization's unknown-field error (internal to the served library) under the
// minified name the app.lanvono.entity serializers throw when a decoder reports an element index the
// type does not have; it is the served SerializationException.
package Z7;

import kotlinx.serialization.SerializationException;

public final class e_2 extends SerializationException {
    public e_2(int index) {
        super("No element at index " + index);
    }
}
