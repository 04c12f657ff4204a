// Stands in for the Kotlin runtime's KMappedMarker (a read-only Kotlin collection seen from Java) under the
// minified name the decompiled e8.JsonArray implements; it is the runtime's marker.
package z7;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface a_2 extends KMappedMarker {
}
