// Stands in for Crashlytics' SessionData settings under the name the decompiled
// app.core.util.StreamLoaderFactory builds: it is the stand-in session.SessionSettings.
package sessions;

public class SessionLimits extends session.SessionSettings {
    public SessionLimits(int maxCustomExceptionEvents, boolean flag) {
        super(maxCustomExceptionEvents, flag);
    }
}
