/*
 * Abstract base for transition effects that subclasses start and cancel on a container. The
 * back-gesture hooks by default only pass their arguments to y7.j_2.e, and isSeekable() is true
 * only for instances of n0.i.
 */
package app.fragment;

import android.view.ViewGroup;

public abstract class TransitionEffect {
    public boolean isCancelled;
    public boolean isStarted;

    public boolean isSeekable() {
        return this instanceof n0.i;
    }

    public abstract void startTransition(ViewGroup container);

    public void onBackProgressed(c.a_2 backEvent, ViewGroup container) {
        y7.j_2.e("backEvent", backEvent);
        y7.j_2.e("container", container);
    }

    public void onBackCancelled(ViewGroup container) {
        y7.j_2.e("container", container);
    }

    public abstract void cancelTransition(ViewGroup container);
}
