// Stands in for the provider of datatransport's scheduler configuration (Firebase datatransport, not served by any registry
// reachable here), under the name the decompiled androidx.leanback.widget.V imports.
package config;

public interface SchedulerConfigProvider extends inject.Provider {
}
