// Stands in for the core-library desugaring runtime's j$.util.Collection$-CC (added to a build by D8, not a
// served package), whose default methods the decompiled e8.JsonArray calls: streams over the collection's
// elements, removeIf through its iterator and toArray into an array of the generator's type.
package j$.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterators;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.StreamSupport;

import j$.util.stream.Stream;

public final class Collection$_CC {
    private Collection$_CC() {
    }

    public static Stream $default$stream(Collection collection) {
        return new Stream(StreamSupport.stream(Spliterators.spliterator(collection, 0), false));
    }

    public static Stream $default$parallelStream(Collection collection) {
        return new Stream(StreamSupport.stream(Spliterators.spliterator(collection, 0), true));
    }

    public static boolean $default$removeIf(Collection collection, Predicate filter) {
        boolean removed = false;
        for (Iterator it = collection.iterator(); it.hasNext(); ) {
            if (filter.test(it.next())) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static Object[] $default$toArray(Collection collection, IntFunction generator) {
        return collection.toArray((Object[]) generator.apply(0));
    }
}
