/*
 * Base for components that add one to the host's componentCount when built and one to
 * initializedCount once initialized. initialize may run only once, and checkInitialized throws
 * until it has.
 */
package app.core.util;

import base.BaseComponent;

public abstract class GuardedInitializer extends BaseComponent {
    public boolean initialized;

    public GuardedInitializer(ComponentHost componentHost) {
        super(componentHost);
        ((ComponentHost) this.host).componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean canInitialize();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A true result returns early, so the component stays uninitialized and is not counted.
        if (canInitialize()) {
            return;
        }
        ComponentHost componentHost = (ComponentHost) this.host;
        componentHost.initializedCount.incrementAndGet();
        this.initialized = true;
    }
}
