// Stands in for media3's C constants under the minified name app.download.MultiRoleHolder reads: a is
// the nil UUID (the served C.UUID_NIL).
package C0;

import java.util.UUID;

public final class h_2 {
    public static final UUID a = androidx.media3.common.C.UUID_NIL;

    private h_2() {
    }
}
