/*
 * Provider that returns one of two singletons, chosen by the index fixed at construction. Index 0
 * gives PerfConfig.getInstance(); any other index gives SessionManager.getInstance(). The module
 * is not consulted for either value.
 */
package app.provider2;

import com.google.firebase.perf.session.SessionManager;

import java.util.Objects;

import javax.inject.Provider;

import app.perf.PerfModule;

import app.perfconfig.PerfConfig;

public final class SessionManagerProvider implements Provider {
    public final int index;
    public final PerfModule component;

    public SessionManagerProvider(PerfModule module, int i) {
        this.index = i;
        this.component = module;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                PerfModule module = this.component;
                // Only null-checks the component, since the value comes from a static getInstance.
                module.getClass();
                PerfConfig config = PerfConfig.getInstance();
                // A null singleton raises NullPointerException with this message instead of being
                // returned.
                Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
                return config;
            default:
                PerfModule module2 = this.component;
                module2.getClass();
                SessionManager sessionManager = SessionManager.getInstance();
                Objects.requireNonNull(sessionManager, "Cannot return null from a non-@Nullable @Provides method");
                return sessionManager;
        }
    }
}
