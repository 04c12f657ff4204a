// Stands in for the Kotlin runtime's kotlin.jvm.functions.Function0 under its minified name (x7.a_2), which
// the decompiled app.fragment.TransitionStarter implements: b() is its invoke.
package x7;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
