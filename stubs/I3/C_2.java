// Stands in for kotlinx.serialization's SerializersModule under the minified name (I3.C_2) that the decompiled
// copy e8.Json and its builder e8.h_2 hold: it carries the served library's module.
package I3;

import kotlinx.serialization.modules.SerializersModule;

public final class C_2 {
    public final SerializersModule module;

    public C_2(SerializersModule module) {
        this.module = module;
    }
}
