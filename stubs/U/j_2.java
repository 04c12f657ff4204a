// Stands in for androidx.core's API 26 framework accessibility provider (private in the served core) under
// the minified name app.download.MultiRoleHolder builds from API 26; see U.i.
package U;

import app.download.MultiRoleHolder;

public class j_2 extends i {
    public j_2(MultiRoleHolder compat) {
        super(compat);
    }
}
