// Stands in for com.google.firebase.FirebaseApp (artifact com.google.firebase:firebase-common, not
// served by any registry reachable here), under the name app.fragment.TaskRunner kind 8 (an R8 merge of
// Firebase Performance (artifact com.google.firebase:firebase-perf, not served by any registry reachable here)) uses: a() checks the app was not deleted, a is the application context, c the options; app.sessions.AppEntry
// uses it as firebasecore.AppHandle.
package x4;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;

public class f_2 {
    /** The app's options: b is the application id. */
    public static final class Options {
        public final String b;

        public Options(String applicationId) {
            this.b = applicationId;
        }
    }

    public final Context a;
    public final Options c;
    private final AtomicBoolean deleted = new AtomicBoolean();

    public f_2(Context applicationContext, Options options) {
        this.a = applicationContext;
        this.c = options;
    }

    public void a() {
        if (deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** Kotlin callers' names: the check that the app was not deleted, and the application context. */
    public void checkValid() {
        a();
    }

    public Context getApplicationContext() {
        return a;
    }

    public void delete() {
        deleted.set(true);
    }
}
