// Stands in for an unidentified minified library interface that R8 merged into
// app.core.util.MediaUtilsAdapter: told when an install session is started and finished.
package lifecycle;

public interface InstallLifecycle {
    void onFinished(InstallSession session);

    void onStarted(InstallSession session);
}
