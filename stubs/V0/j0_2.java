// Stands in for media3's TrackGroupArray (final in the served media3) under the minified name
// app.download.MultiRoleHolder builds: a is the number of groups, a(index) one group.
package V0;

import C0.Z_2;

public final class j0_2 {
    public final int a;
    private final Z_2[] groups;

    public j0_2(Z_2[] groups) {
        this.groups = groups;
        this.a = groups.length;
    }

    public Z_2 a(int index) {
        return groups[index];
    }
}
