// Stands in for a minified class into which R8 merged several library classes (kind selector); kind 12 is
// kotlinx-serialization-json's per-Json descriptor cache, which the decompiled e8.Json creates (and nothing
// here reads): a concurrent map from a descriptor to what was worked out for it.
package V1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class a0_2 {
    public final int kind;
    public final Map map = new ConcurrentHashMap();

    public a0_2(int kind) {
        this.kind = kind;
    }
}
