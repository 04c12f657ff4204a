// Stands in for Crashlytics' stack-trace trimming strategy (a Crashlytics internal, not served here)
// that R8 merged into app.core.util.MediaUtilsAdapter (trim: collapses repeated frames).
package trimming;

public interface StackTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
