// Stands in for Glide's Key under its minified name, as the decompiled perf.log.LogBackend passes it to
// an engine resource: it is the served com.bumptech.glide.load.Key.
package F2;

import com.bumptech.glide.load.Key;

public interface w_2 extends Key {
}
