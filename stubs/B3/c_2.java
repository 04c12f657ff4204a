// Stands in for play-services-basement's DynamiteModule.VersionPolicy.IVersions (not served here) under
// its minified name, as the decompiled perf.log.LogBackend (a version policy merged into it) asks it:
// e is the module's local version, h its remote version (0: none).
package B3;

import android.content.Context;

public interface c_2 {
    int e(Context context, String moduleId);

    int h(Context context, String moduleId, boolean forceStaging);
}
