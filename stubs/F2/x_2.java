// Stands in for Glide's EngineResource (package-private in the served Glide 4.16.0) under its minified
// name, which the decompiled perf.log.LogBackend builds: a resource counted by its holders, told to its
// listener when the last one lets go, and recycled then when recyclable.
package F2;

public final class x_2 {
    public final D_2 resource;
    public final boolean isMemoryCacheable;
    public final boolean isRecyclable;
    public final w_2 key;
    public final r_2 listener;
    private int acquired;

    public x_2(D_2 resource, boolean isMemoryCacheable, boolean isRecyclable, w_2 key, r_2 listener) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }

    public synchronized void acquire() {
        acquired++;
    }

    public void release() {
        boolean last;
        synchronized (this) {
            if (acquired <= 0) {
                throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
            }
            last = --acquired == 0;
        }
        if (last) {
            listener.onResourceReleased(key, this);
        }
    }
}
