// Stands in for Glide's ResourceTranscoder under the minified name app.download.MultiRoleHolder implements:
// o turns a resource into one of another type.
package R2;

import D2.j_2;
import F2.D_2;

public interface a_2 {
    D_2<?> o(D_2<?> resource, j_2 options);
}
