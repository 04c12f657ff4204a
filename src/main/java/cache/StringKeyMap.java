package cache;

import java.util.HashMap;

/**
 * A map from names to the objects kept under them. It is shared between threads, so every access
 * is synchronized.
 */
public final class StringKeyMap {
    private final HashMap<String, Object> entries = new HashMap<>();

    public synchronized Object get(String key) {
        return entries.get(key);
    }

    public synchronized void put(String key, Object value) {
        entries.put(key, value);
    }

    public synchronized Object remove(String key) {
        return entries.remove(key);
    }
}
