package app.provider2;

import com.google.firebase.perf.session.SessionManager;

import app.actions.GuidedActionBase;

import app.inject.InstanceProvider;

import app.perf.PerfModule;

import app.perfconfig.PerfConfig;

/**
 * One class serves two bindings picked by index: 0 gives PerfConfig, any other value gives
 * SessionManager.
 */
public final class SessionManagerProvider implements InstanceProvider {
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
                // getClass() only makes a null module fail here; the instance comes from a static
                // getter.
                module.getClass();
                PerfConfig config = PerfConfig.getInstance();
                GuidedActionBase.checkNotNull(config);
                return config;
            default:
                PerfModule module2 = this.component;
                module2.getClass();
                SessionManager sessionManager = SessionManager.getInstance();
                GuidedActionBase.checkNotNull(sessionManager);
                return sessionManager;
        }
    }
}
