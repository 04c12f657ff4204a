// Stands in for Firebase Performance's Dagger module (com.google.firebase.perf.injection.modules.
// FirebasePerformanceModule, artifact com.google.firebase:firebase-perf, which no registry reachable
// here serves), under the name the decompiled providers in app/provider2 use. Only the members those
// providers read; written from the callers, not the library's code.
package app.perf;

import app.instance.AppInstance;
import com.google.firebase.perf.config.RemoteConfigManager;

public class PerfModule {
    /** The performance service the module was built with (read by PerfServiceProvider index 0). */
    public Object perfService;
    /** The transport connector holder the module was built with (PerfServiceProvider, other index). */
    public Object connectorHolder;
    private final AppInstance appInstance;

    public PerfModule(AppInstance appInstance, Object perfService, Object connectorHolder) {
        this.appInstance = appInstance;
        this.perfService = perfService;
        this.connectorHolder = connectorHolder;
    }

    public AppInstance getAppInstance() {
        return appInstance;
    }

    public static RemoteConfigManager getRemoteConfigManager() {
        return RemoteConfigManager.getInstance();
    }
}
