// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: the settings of the download records (fetchcore.FetchLauncher).
package fetchcore;

import android.content.Context;

import counters.SequenceCounter;
import fetchutil.Logger2;
import priorities.FetchPriority;
import storage.FileStorage;

public class FetchConfig {
    public final Context context;
    public final Logger2 logger;
    public final FetchPriority[] versionSteps;
    public final SequenceCounter ids;
    public final FileStorage storage;

    public FetchConfig(Context context, Logger2 logger, FetchPriority[] versionSteps, SequenceCounter ids,
            FileStorage storage) {
        this.context = context;
        this.logger = logger;
        this.versionSteps = versionSteps;
        this.ids = ids;
        this.storage = storage;
    }
}
