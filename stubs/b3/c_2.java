// Stands in for datatransport's Priority (a served enum) under the minified name
// app.download.MultiRoleHolder reads: DEFAULT is the served value.
package b3;

import com.google.android.datatransport.Priority;

public final class c_2 {
    public static final Priority DEFAULT = Priority.DEFAULT;

    private c_2() {
    }
}
