// Stands in for the provider of datatransport's work initializer (Firebase datatransport, not served by any registry
// reachable here), under the name the decompiled androidx.leanback.widget.V imports.
package initializer;

public interface WorkInitializerProvider extends inject.Provider {
}
