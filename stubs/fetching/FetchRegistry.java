// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: the shared parts by client name, and the main-thread handler events are delivered on.
package fetching;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public final class FetchRegistry {
    public static final Object lock = new Object();
    /** Client name to its FetchEntry; read and written only while holding lock. */
    public static final LinkedHashMap<String, FetchEntry> map = new LinkedHashMap<>();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private FetchRegistry() {
    }
}
