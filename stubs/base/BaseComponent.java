// Stands in for the Google measurement service's base component (play-services-measurement, not served
// here) that the decompiled app.core.util.GuardedInitializer extends: it keeps its host.
package base;

import app.core.util.ComponentHost;

public abstract class BaseComponent {
    public final Object host;

    public BaseComponent(ComponentHost host) {
        this.host = host;
    }
}
