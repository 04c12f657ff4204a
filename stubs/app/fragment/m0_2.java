// Stands in for androidx.fragment's FragmentTransitionImpl under its minified name (R8 placed it in this
// package), as the decompiled app.fragment.TransitionStarter calls it: the served class, plus i(container,
// transition), which starts the transition on the container and returns it as started, or null when this
// implementation can't (fragment 1.6.2 has no such step, so each implementation supplies it).
package app.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransitionImpl;

public abstract class m0_2 extends FragmentTransitionImpl {
    public abstract Object i(ViewGroup container, Object transition);
}
