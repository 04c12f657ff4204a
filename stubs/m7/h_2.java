// Stands in for the Kotlin standard library's SetBuilder (internal to kotlin-stdlib) under the minified
// name app.download.MultiRoleHolder builds; a.a_2.h finishes it.
package m7;

import java.util.LinkedHashSet;

public final class h_2<E> extends LinkedHashSet<E> {
}
