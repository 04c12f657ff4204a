// Stand-in for the Kotlin runtime's null checks (kotlin.jvm.internal.Intrinsics) under the name the
// decompiled code imports (checks.NullChecks); name first, value second; each hands on to the runtime.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(String name, Object value) {
        Intrinsics.checkNotNull(value, name);
    }
}
