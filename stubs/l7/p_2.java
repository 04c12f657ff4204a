// Stands in for the Kotlin standard library's EmptyList (internal to kotlin-stdlib) under the minified name the
// decompiled e8.JsonArrayDescriptor reads: C is the empty list.
package l7;

import java.util.Collections;
import java.util.List;

public final class p_2 {
    public static final List C = Collections.emptyList();

    private p_2() {
    }
}
