// Stand-in for the desugared-library dispatcher j$.util.Collection$-EL (Android's core library
// desugaring, under the name the decompiled code imports): removeIf hands on to the collection's own.
package j$.util;

import java.util.Collection;
import java.util.function.Predicate;

public final class Collection$_EL {
    private Collection$_EL() {
    }

    public static boolean removeIf(Collection collection, Predicate filter) {
        return collection.removeIf(filter);
    }
}
