// Stands in for the ConfigResolver of Firebase Performance (artifact com.google.firebase:firebase-perf, not served by any registry reachable here),
// under the name app.fragment.TaskRunner kind 8 uses: e() is the shared resolver, a its remote config
// values, c its device cache, d(flag) the device-cached value of a flag.
package m5;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    /** Remote config values fetched for the SDK. */
    public static final class RemoteValues {
        private final Map<String, Long> values = new HashMap<>();

        public synchronized Long getRemoteConfigValueOrDefault(String key, long defaultValue) {
            Long value = values.get(key);
            return value != null ? value : defaultValue;
        }

        public synchronized void put(String key, long value) {
            values.put(key, value);
        }
    }

    /** Values cached on the device between runs. */
    public static final class DeviceCache {
        private final Map<String, String> values = new HashMap<>();

        public synchronized void f(String key, String value) {
            values.put(key, value);
        }

        public synchronized String get(String key) {
            return values.get(key);
        }
    }

    private static a_2 instance;

    public final RemoteValues a = new RemoteValues();
    public final DeviceCache c = new DeviceCache();

    public static synchronized a_2 e() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public w5.d_2 d(g_2 flag) {
        return w5.d_2.ofNullable(c.get(flag.deviceCacheKey()));
    }
}
