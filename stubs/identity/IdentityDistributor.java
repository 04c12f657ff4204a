// Stands in for the Google measurement service's controller (play-services-measurement, not served
// here) that the decompiled app.core.util.MainThreadComponent makes for itself; it keeps its owner.
package identity;

import app.core.util.MainThreadComponent;

public final class IdentityDistributor {
    public final MainThreadComponent owner;

    public IdentityDistributor(MainThreadComponent owner) {
        this.owner = owner;
    }
}
