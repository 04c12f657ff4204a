// Stands in for the Kotlin runtime's kotlin.jvm.internal.Lambda under its minified name (y7.k_2), which the
// decompiled app.fragment.TransitionStarter extends: it is the runtime's class, built with its arity.
package y7;

public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
