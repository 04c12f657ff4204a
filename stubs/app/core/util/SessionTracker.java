// Stands in for a Google measurement service tracker (play-services-measurement, not served here) that
// the decompiled app.core.util.MainThreadComponent makes for itself; it keeps its owner.
package app.core.util;

public final class SessionTracker {
    public final MainThreadComponent owner;

    public SessionTracker(MainThreadComponent owner) {
        this.owner = owner;
    }
}
