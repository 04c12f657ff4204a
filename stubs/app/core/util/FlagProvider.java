// Stands in for a play-services-measurement internal interface (not served here) that R8 merged into
// app.core.util.MediaUtilsAdapter: the supplier of one measurement flag's current value (getFlag).
package app.core.util;

public interface FlagProvider {
    Object getFlag();
}
