/*
 * Wraps a notification key string so that equality and hashing depend on that string alone. Two
 * keys with null strings are equal and hash to 0.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationKey {
    public final String key;
    public NotificationKey(String key, int cacheCapacity) {
        this.key = key;
        Math.max(1, cacheCapacity);
    }
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NotificationKey)) {
            return false;
        }
        return Intrinsics.areEqual(((NotificationKey) obj).key, this.key);
    }
    @Override
    public final int hashCode() {
        return this.key == null ? 0 : this.key.hashCode();
    }
}
