// Stands in for the provider of datatransport's event store (SQLiteEventStore) (Firebase datatransport, not served by any registry
// reachable here), under the name the decompiled androidx.leanback.widget.V imports.
package store;

public interface EventStoreProvider extends inject.Provider {
}
