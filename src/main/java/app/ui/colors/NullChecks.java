package app.ui.colors;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks that Kotlin compiles into its code, in the form the decompiled classes of this
 * package call them (the name or expression first, then the value). Each one forwards to
 * {@link Intrinsics}, so the exceptions and messages are Kotlin's own.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** A parameter declared non-null: NullPointerException naming it when the value is null. */
    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** A platform call's result used as non-null: NullPointerException quoting the expression. */
    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Same as {@link #checkExpression}, under the name other decompiled callers use. */
    public static void checkExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** A {@code !!}: NullPointerException when the value is null. */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** A {@code lateinit} property read before it was set. Always throws. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
