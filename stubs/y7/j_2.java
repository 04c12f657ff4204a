// Stands in for the Kotlin runtime's kotlin.jvm.internal.Intrinsics under its minified name (y7.j_2),
// which decompiled library internals call; it is runtime.Intrinsics (a = areEqual, e =
// checkNotNullParameter, ...), which hands on to the runtime.
package y7;

public final class j_2 extends runtime.Intrinsics {
    private j_2() {
    }
}
