// Stands in for the Kotlin runtime's kotlin.jvm.internal.markers.KMutableCollection under the name the
// decompiled collections.view.MutableSetView and MutableListView use; it is the runtime's marker.
package markers;

public interface MutableCollectionMarker extends kotlin.jvm.internal.markers.KMutableCollection {
}
