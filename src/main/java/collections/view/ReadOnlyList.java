/*
 * Marks a read-only List with Kotlin's KMappedMarker; ListSlice implements it.
 */
package collections.view;

import java.util.Collection;
import java.util.List;

public interface ReadOnlyList extends List, Collection, kotlin.jvm.internal.markers.KMappedMarker {
}
