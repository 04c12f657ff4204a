// Stands in for javax.inject.Provider as Firebase's datatransport runtime (not served by any registry
// reachable here) uses it, under the name the decompiled androidx.leanback.widget.V imports: get() makes
// or hands out the value.
package inject;

public interface Provider {
    Object get();
}
