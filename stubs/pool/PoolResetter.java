// Stands in for an object pool's resetter of a returned instance,
// under the name the decompiled app.core.util.StreamLoaderFactory (an R8 merge of library roles) implements.
package pool;

public interface PoolResetter {
    void reset(Object pooled);
}
