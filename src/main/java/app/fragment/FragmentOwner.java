/*
 * Acts as lifecycle, saved-state and view-model owner for the held fragment, and creates its
 * registry and saved-state controller lazily on first use. b(), i() and j() each call
 * ensureInitialized() first, so whichever runs first does the setup, once. handleLifecycleEvent
 * does not, so one of those calls must come before it. h() builds a new extras map on each call.
 */
package app.fragment;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.Map;

public final class FragmentOwner implements androidx.lifecycle.o_2, Y1.g_2, androidx.lifecycle.l0_2 {
    public final app.fragment.D_2 fragment;
    public final androidx.lifecycle.k0_2 viewModelStore;
    public final androidx.leanback.app.b_2 initializer;
    /**
     * Null until ensureInitialized(); this null state is the only guard that keeps setup to a
     * single run.
     */
    public androidx.lifecycle.F_2 lifecycleRegistry = null;
    public Y1.f_2 savedStateController = null;

    public FragmentOwner(app.fragment.D_2 fragment, androidx.lifecycle.k0_2 viewModelStore, androidx.leanback.app.b_2 initializer) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
        this.initializer = initializer;
    }

    public final void handleLifecycleEvent(androidx.lifecycle.t_2 event) {
        lifecycleRegistry.d(event);
    }

    @Override
    public final Y1.e_2 b() {
        ensureInitialized();
        return savedStateController.k();
    }

    public final void ensureInitialized() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new androidx.lifecycle.F_2(this);
            savedStateController = Y1.f_2.g(this);
            // The controller is built from this owner only after the registry exists, and q() runs
            // before the initializer, so the initializer finds both fields set.
            savedStateController.q();
            initializer.run();
        }
    }

    @Override
    public final z0.c_2 h() {
        app.fragment.D_2 owner = fragment;
        Context appContext = owner.V().getApplicationContext();
        // Unwrap the context until the Application is found, if there is one.
        Application application = null;
        while (true) {
            // Application is itself a ContextWrapper, so it is checked second. A non-wrapper,
            // including a null base context, ends the walk with no application; otherwise the
            // chain is unwrapped one level at a time.
            if (!(appContext instanceof ContextWrapper)) {
                application = null;
                break;
            }
            if (appContext instanceof Application) {
                application = (Application) appContext;
                break;
            }
            appContext = ((ContextWrapper) appContext).getBaseContext();
        }

        z0.c_2 extras = new z0.c_2(0);
        Map map = extras.a;
        if (application != null) {
            map.put(androidx.lifecycle.h0_2.e, application);
        }
        map.put(androidx.lifecycle.b0_2.a, owner);
        map.put(androidx.lifecycle.b0_2.b, this);
        Bundle bundle = owner.getArguments();
        if (bundle != null) {
            map.put(androidx.lifecycle.b0_2.c, bundle);
        }
        return extras;
    }

    @Override
    public final androidx.lifecycle.k0_2 i() {
        ensureInitialized();
        return viewModelStore;
    }

    @Override
    public final androidx.lifecycle.F_2 j() {
        ensureInitialized();
        return lifecycleRegistry;
    }
}
