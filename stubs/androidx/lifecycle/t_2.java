// Stands in for lifecycle's Lifecycle.Event under its minified name, as the decompiled
// app.fragment.FragmentOwner hands it on: it holds the served event (an enum, which can't be extended).
package androidx.lifecycle;

public final class t_2 {
    public final Lifecycle.Event event;

    public t_2(Lifecycle.Event event) {
        this.event = event;
    }
}
