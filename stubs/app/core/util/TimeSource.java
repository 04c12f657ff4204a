// Stands in for the Crashlytics clock interface (Crashlytics internals, not served here) that
// app.core.util.AppHelper.convertSettings takes; it reads the time with System.currentTimeMillis()
// itself, so only the type is needed.
package app.core.util;

public interface TimeSource {
}
