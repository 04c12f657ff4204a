/*
 * Gives callers the shared LibsSerializer instance as the serializer for Libs.
 */
package license;

import kotlinx.serialization.KSerializer;

public final class LibsCompanion {
    public final KSerializer serializer() {
        return LibsSerializer.INSTANCE;
    }
}
