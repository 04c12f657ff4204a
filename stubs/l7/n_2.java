// Stands in for the Kotlin standard library's CollectionsKt under the minified name (l7.n_2) that the decompiled
// e8.JsonArray calls: b1 is joinToString with its default arguments (the mask marks the arguments left to
// their defaults; 56 = limit, truncated and transform), handed on to the served function.
package l7;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {
    }

    public static String b1(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
