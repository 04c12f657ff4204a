// Stands in for Firebase components' LazySet (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) adds to (kind 2): providers wait in
// pending until the set is resolved, then each new one is resolved into it at once.
package components;

import java.util.Set;

public final class PendingList {
    public final Set pending;
    public volatile Set resolved;

    public PendingList(Set pending) {
        this.pending = pending;
    }
}
