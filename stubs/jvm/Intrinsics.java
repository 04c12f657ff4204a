// Stand-in for the Kotlin runtime's kotlin.jvm.internal.Intrinsics under the name app.support.SupportUtils
// imports (jvm.Intrinsics): the calls of runtime.Intrinsics, and checkNotNull; each hands on to the runtime.
package jvm;

public class Intrinsics extends runtime.Intrinsics {
    protected Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        b(value);
    }
}
