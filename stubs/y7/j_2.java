// Stands in for the Kotlin runtime's kotlin.jvm.internal.Intrinsics under its minified name (y7.j_2),
// which decompiled library internals call; it is runtime.Intrinsics (a = areEqual, e =
// checkNotNullParameter, ...), which hands on to the runtime. j and k are the runtime's collection toArray
// (kotlin.jvm.internal.CollectionToArray), which e8.JsonArray calls.
package y7;

public final class j_2 extends runtime.Intrinsics {
    private j_2() {
    }

    public static Object[] j(java.util.Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] k(java.util.Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }
}
