// Stands in for the Kotlin standard library's ListBuilder (internal to kotlin-stdlib) under the minified
// name app.download.MultiRoleHolder builds: q() gives the finished, read-only list.
package m7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c_2<E> extends ArrayList<E> {
    public List<E> q() {
        return Collections.unmodifiableList(new ArrayList<>(this));
    }
}
