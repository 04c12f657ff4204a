// Stands in for the Kotlin standard library's MapBuilder (internal to kotlin-stdlib) under the minified
// name app.download.MultiRoleHolder builds: entries are put in order, and e() gives the finished,
// read-only map.
package m7;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class f_2<K, V> extends LinkedHashMap<K, V> {
    public Map<K, V> e() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(this));
    }
}
