/*
 * Holds one flag's default and last cached value, and refreshes the cache of every registered flag
 * from its FlagSource. getValue returns a non-null argument first, then the default while
 * BundleValues.current is null. On the main thread it only reads the cache, under the shared
 * static LOCK, and falls back to the default while the cache is empty. On other threads it
 * rewrites the cached value of each flag in FlagRegistry.flags, then reads this flag's source
 * directly. A failing read falls back to the default.
 */
package app.core.util;

import java.util.List;

import perf.log.LogBackend;

public final class FlagCache {
    public static final Object LOCK = new Object();
    public final Object defaultValue;
    public final FlagSource provider;
    public final String key;
    public volatile Object cachedValue = null;
    public final Object refreshLock = new Object();

    public FlagCache(String key, Object obj, FlagSource source) {
        this.key = key;
        this.defaultValue = obj;
        this.provider = source;
    }

    public final Object getValue(Object obj) {
        FlagSource source;
        // The empty block only waits for any thread that currently holds refreshLock; nothing is
        // read inside it.
        synchronized (this.refreshLock) {
        }
        if (obj != null) {
            return obj;
        }

        if (BundleValues.current == null) {
            return this.defaultValue;
        }

        synchronized (LOCK) {
            if (LogBackend.isMainThread()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        // Refresh the cached value of every registered flag.
        try {
            for (FlagCache flag : (List<FlagCache>) FlagRegistry.flags) {
                if (LogBackend.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object value = null;
                try {
                    source = flag.provider;
                    if (source != null) {
                        value = source.readValue();
                    }
                } catch (IllegalStateException e) {
                }
                synchronized (LOCK) {
                    flag.cachedValue = value;
                }
            }
        } catch (SecurityException e2) {
        }
        source = this.provider;
        if (source == null) {
            return this.defaultValue;
        }
        try {
            return source.readValue();
        } catch (SecurityException e) {
            return this.defaultValue;
        } catch (IllegalStateException e) {
            return this.defaultValue;
        }
    }
}
