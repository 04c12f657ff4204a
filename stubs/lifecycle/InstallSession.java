// Stands in for an unidentified minified library type: a session that
// app.core.util.MediaUtilsAdapter.onFinished (an InstallLifecycle role) begins.
package lifecycle;

public interface InstallSession {
    void begin();
}
