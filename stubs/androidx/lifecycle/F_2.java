// Stands in for lifecycle's LifecycleRegistry under its minified name, as the decompiled
// app.fragment.FragmentOwner builds and drives it: it is the served registry; d(event) handles the event.
package androidx.lifecycle;

public class F_2 extends LifecycleRegistry {
    public F_2(LifecycleOwner provider) {
        super(provider);
    }

    public void d(t_2 event) {
        handleLifecycleEvent(event.event);
    }
}
