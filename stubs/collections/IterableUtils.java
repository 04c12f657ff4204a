// Stands in for the Kotlin runtime's kotlin.collections.CollectionsKt under the name the decompiled
// app.home.ElementsSaver calls it by: collectionSizeOrDefault is collections.CollectionUtils' (the runtime's).
package collections;

public final class IterableUtils {
    private IterableUtils() {
    }

    /** The size of items when it is a collection, else size. */
    public static int collectionSizeOrDefault(Iterable items, int size) {
        return CollectionUtils.collectionSizeOrDefault(items, size);
    }
}
