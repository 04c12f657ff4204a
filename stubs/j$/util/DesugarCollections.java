// Stands in for the core-library desugaring runtime's j$.util.DesugarCollections (added to a build by
// D8, not a served package), which the decompiled versioning.FlagStore calls; it hands on to
// java.util.Collections.
package j$.util;

import java.util.Collections;
import java.util.Set;

public final class DesugarCollections {
    private DesugarCollections() {
    }

    public static <T> Set<T> unmodifiableSet(Set<? extends T> set) {
        return Collections.unmodifiableSet(set);
    }
}
