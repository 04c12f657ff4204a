// Stands in for kotlinx.serialization's EmptySerializersModule() under the minified name (q8.l_2) that the
// decompiled e8.Json reads for Json.Default: d() hands on to the served one.
package q8;

import kotlinx.serialization.modules.SerializersModuleKt;

public final class l_2 {
    private l_2() {
    }

    public static I3.C_2 d() {
        return new I3.C_2(SerializersModuleKt.getEmptySerializersModule());
    }
}
