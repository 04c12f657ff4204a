// Stands in for the thrower R8 put in place of a Room database callback (Room is not served here), under
// the minified name app.download.MultiRoleHolder throws from: a pending callback can't be run here.
package B;

import java.util.Iterator;

public final class i {
    private i() {
    }

    public static RuntimeException f(Iterator<?> callbacks) {
        return new IllegalStateException("Database callback can't be run: " + callbacks.next());
    }
}
