// Stands in for the Kotlin runtime's kotlin.jvm.internal.Intrinsics under the name the decompiled
// app.core.util.ProjectUtils imports: the checks hand on to runtime.Intrinsics, which hands on to the runtime.
package check;

public final class Checks {
    private Checks() {
    }

    public static void checkParameterNotNull(String name, Object value) {
        runtime.Intrinsics.checkNotNullParameter(name, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        runtime.Intrinsics.checkNotNullExpressionValue(expression, value);
    }

    public static void checkNotNull(Object value) {
        runtime.Intrinsics.b(value);
    }
}
