/*
 * Marks a read-only Set with Kotlin's KMappedMarker interface.
 */
package collections.view;

import java.util.Collection;
import java.util.Set;

public interface ReadOnlySet extends Set, Collection, kotlin.jvm.internal.markers.KMappedMarker {
}
