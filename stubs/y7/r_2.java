// Stands in for the Kotlin runtime's kotlin.jvm.internal.Ref.ObjectRef (final in the runtime) under its
// minified name (y7.r_2), which the decompiled app.fragment.TransitionStarter fills: C is the shared value.
package y7;

public final class r_2 {
    public Object C;
}
