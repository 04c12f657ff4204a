// Stands in for the provider of datatransport's event scheduler (DefaultScheduler) (Firebase datatransport, not served by any registry
// reachable here), under the name the decompiled androidx.leanback.widget.V imports.
package factory;

public interface EventSchedulerProvider extends inject.Provider {
}
