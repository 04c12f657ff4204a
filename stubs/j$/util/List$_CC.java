// Stands in for the core-library desugaring runtime's j$.util.List$-CC (added to a build by D8, not a served
// package), whose default spliterator the decompiled e8.JsonArray calls: an ordered one over the list.
package j$.util;

import java.util.Spliterators;

public final class List$_CC {
    private List$_CC() {
    }

    public static Spliterator $default$spliterator(java.util.List list) {
        return new Spliterator(Spliterators.spliterator(list, java.util.Spliterator.ORDERED));
    }
}
