// Stand-in for the Kotlin standard library's ArraysKt.contains, under the minified name ClockReceiver uses.
package collections;

import kotlin.collections.ArraysKt;

public final class IntArrays {
    public static boolean contains(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }
}
