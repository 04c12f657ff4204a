// Stands in for the Kotlin standard library's EmptyMap (internal to kotlin-stdlib) under the minified name
// the decompiled app.download.MultiRoleHolder (an R8 merge of library roles) reads: C is the empty map.
package l7;

import java.util.Collections;
import java.util.Map;

public final class q_2 {
    public static final Map C = Collections.emptyMap();

    private q_2() {
    }
}
