// Stands in for datatransport's Encoding (served, but final with a factory method) under the minified name
// app.download.MultiRoleHolder builds: it holds the served encoding of that name.
package b3;

import com.google.android.datatransport.Encoding;

public final class b_2 {
    public final Encoding encoding;

    public b_2(String name) {
        this.encoding = Encoding.of(name);
    }
}
