package license;

import serialization.Serializer;

public final class LibsCompanion {
    /**
     * Returns the single shared serializer for Libs.
     */
    public final Serializer serializer() {
        return LibsSerializer.INSTANCE;
    }
}
