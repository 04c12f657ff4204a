// Stands in for the Kotlin runtime's kotlin.jvm.internal.markers.KMutableList under the name the
// decompiled collections.view.MutableListView uses; it is the runtime's marker.
package markers;

public interface MutableListMarker extends kotlin.jvm.internal.markers.KMutableList {
}
