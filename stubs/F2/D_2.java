// Stands in for Glide's Resource under its minified name, as the decompiled perf.log.LogBackend (a Glide
// engine helper merged into it) wraps it: it is the served com.bumptech.glide.load.engine.Resource.
package F2;

import com.bumptech.glide.load.engine.Resource;

public interface D_2<Z> extends Resource<Z> {
}
