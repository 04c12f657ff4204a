// Stands in for play-services-basement's DynamiteModule.VersionPolicy (not served here) under its
// minified name, which the decompiled perf.log.LogBackend implements: d selects a module version.
package B3;

import android.content.Context;

public interface e_2 {
    d_2 d(Context context, String moduleId, c_2 versions);
}
