// Stands in for the Google measurement service's logger (play-services-measurement, not served here)
// under the minified name app.download.MultiRoleHolder uses: its error (I), warning (L) and verbose (P)
// channels write to the Android log under the tag "FA".
package I3;

import android.util.Log;

public class X_2 {
    public final Channel I = new Channel(Log.ERROR);
    public final Channel L = new Channel(Log.WARN);
    public final Channel P = new Channel(Log.VERBOSE);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void b(String message) {
            Log.println(priority, "FA", message);
        }

        public void c(String message, Object value) {
            Log.println(priority, "FA", message + ": " + value);
        }

        public void a(Object value1, Object value2, String message) {
            Log.println(priority, "FA", message + ": " + value1 + ", " + value2);
        }

        public void d(String message, Object value1, Object value2, Object value3) {
            Log.println(priority, "FA", message + ": " + value1 + ", " + value2 + ", " + value3);
        }
    }
}
