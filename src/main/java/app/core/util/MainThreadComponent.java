/*
 * Worker component that builds identity, session and engagement helpers around itself, starts
 * enabled and reports that it does not initialize itself. initHandler creates a handler on the
 * main looper, lazily, after verifyThread.
 */
package app.core.util;

import android.os.Looper;

import handlers.LooperHandler;
import identity.IdentityDistributor;

public final class MainThreadComponent extends WorkerComponent {
    public LooperHandler handler;

    public final IdentityDistributor controller;
    public final SessionTracker sessionTracker;
    public final EngagementTracker engagementTracker;
    public boolean enabled;

    public MainThreadComponent(ComponentHost componentHost) {
        super(componentHost);
        this.enabled = true;
        this.controller = new IdentityDistributor(this);
        this.sessionTracker = new SessionTracker(this);
        this.engagementTracker = new EngagementTracker(this);
    }

    @Override
    public final boolean selfInitializes() {
        return false;
    }

    public final void initHandler() {
        verifyThread();
        // The null check keeps repeated calls from replacing the handler, so each component holds
        // at most one.
        if (this.handler == null) {
            this.handler = new LooperHandler(Looper.getMainLooper(), 1);
        }
    }
}
