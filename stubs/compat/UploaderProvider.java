// Stands in for the provider of datatransport's uploader (Firebase datatransport, not served by any registry
// reachable here), under the name the decompiled androidx.leanback.widget.V imports.
package compat;

public interface UploaderProvider extends inject.Provider {
}
