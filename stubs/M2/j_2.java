// Stands in for Glide's image header reader's end-of-file exception (private in the served Glide) under the
// minified name app.download.MultiRoleHolder throws.
package M2;

import java.io.IOException;

public final class j_2 extends IOException {
    public j_2() {
        super("Unexpectedly reached end of a file");
    }
}
