// Stands in for the Crashlytics session settings (Crashlytics internals, not served here) that
// app.core.util.AppHelper.convertSettings builds from the "session" object. The boolean is kept as
// given; the one caller always passes false and does not say what it means.
package session;

public class SessionSettings {
    public final int maxCustomExceptionEvents;
    public final boolean flag;

    public SessionSettings(int maxCustomExceptionEvents, boolean flag) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.flag = flag;
    }
}
