/*
 * When b() is invoked, starts a transition through transitionState.f, records the started object
 * on the state, and stores an m_2 built from the state, object and container in
 * transitionHolder.C.
 */
package app.fragment;

import android.util.Log;
import android.view.ViewGroup;

import app.fragment.m0_2;
import app.fragment.m_2;
import app.fragment.p_2;

public final class TransitionStarter extends y7.k_2 implements x7.a_2 {
    public final p_2 transitionState;
    public final ViewGroup container;
    public final Object transitionObject;
    public final y7.r_2 transitionHolder;

    public TransitionStarter(p_2 transitionState, ViewGroup container, Object transitionObject, y7.r_2 transitionHolder) {
        super(0);
        this.transitionState = transitionState;
        this.container = container;
        this.transitionObject = transitionObject;
        this.transitionHolder = transitionHolder;
    }

    @Override
    public final Object b() {
        m0_2 transitionImpl = transitionState.f;
        ViewGroup viewGroup = container;
        Object transitioningEntering = transitionImpl.i(viewGroup, transitionObject);
        // p is assigned before the null check, so a failed start leaves p null on the state and
        // then throws IllegalStateException naming the transition and the container.
        transitionState.p = transitioningEntering;
        if (transitioningEntering == null) {
            throw new IllegalStateException(("Unable to start transition " + transitionObject + " for container " + viewGroup + ".").toString());
        }

        m_2 transitionObjectObject = new m_2(transitionState, transitionObject, container);
        transitionHolder.C = transitionObjectObject;
        // Level 2 is Log.VERBOSE, so the state's d and e values are formatted only when verbose
        // logging is on.
        if (Log.isLoggable("FragmentManager", 2)) {
            StringBuilder sb = new StringBuilder("Started executing operations from ");
            sb.append(transitionState.d);
            sb.append(" to ");
            sb.append(transitionState.e);
            Log.v("FragmentManager", sb.toString());
        }
        return k7.x_2.a;
    }
}
