// Stands in for datatransport's event store (Firebase datatransport, not served by any registry reachable
// here), under the name the decompiled androidx.leanback.widget.V imports; V only passes it on.
package persistence;

public interface EventStore {
}
