/*
 * Provider that returns one of two objects, chosen by the index fixed at construction. Index 0
 * gives the module's AppInstance; any other index gives the RemoteConfigManager from PerfModule's
 * static getter.
 */
package app.provider2;

import com.google.firebase.perf.config.RemoteConfigManager;

import java.util.Objects;

import javax.inject.Provider;

import app.instance.AppInstance;

import app.perf.PerfModule;

public final class RemoteConfigProvider implements Provider {
    public final int index;
    public final PerfModule component;

    public RemoteConfigProvider(PerfModule module, int i) {
        this.index = i;
        this.component = module;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                AppInstance appInstance = this.component.getAppInstance();
                // Null results are never handed out; they raise NullPointerException with this
                // message.
                Objects.requireNonNull(appInstance, "Cannot return null from a non-@Nullable @Provides method");
                return appInstance;
            default:
                PerfModule module = this.component;
                // The manager comes from a static call, so getClass() only makes a null component
                // throw NullPointerException.
                module.getClass();
                RemoteConfigManager manager = PerfModule.getRemoteConfigManager();
                Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
                return manager;
        }
    }
}
