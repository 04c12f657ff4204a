// Stands in for the Kotlin standard library's set-builder step (SetsKt's build, on the internal
// SetBuilder) under the minified name app.download.MultiRoleHolder calls: h gives the finished,
// read-only set.
package a;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class a_2 {
    private a_2() {
    }

    public static <E> Set<E> h(Set<E> builder) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(builder));
    }
}
