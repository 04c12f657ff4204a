// Stands in for androidx.fragment's step that follows a started transition (a lambda R8 placed in this
// package under this name), as the decompiled app.fragment.TransitionStarter builds it: the effect, the
// transition and its container. Its body is in no file, so it only keeps what it was built with.
package app.fragment;

import android.view.ViewGroup;

public final class m_2 {
    public final p_2 effect;
    public final Object transition;
    public final ViewGroup container;

    public m_2(p_2 effect, Object transition, ViewGroup container) {
        this.effect = effect;
        this.transition = transition;
        this.container = container;
    }
}
