// Stands in for Firebase Crashlytics' Logger (com.google.firebase.crashlytics.internal.Logger, artifact
// com.google.firebase:firebase-crashlytics, not served by any registry reachable here), under the name
// app.subtitle.ActionDispatcher uses: a = the shared logger, b = debug, d = warning.
package H4;

import android.util.Log;

public final class d_2 {
    public static final d_2 a = new d_2("FirebaseCrashlytics");

    private final String tag;

    public d_2(String tag) {
        this.tag = tag;
    }

    public void b(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public void d(String message, Throwable error) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, error);
        }
    }
}
