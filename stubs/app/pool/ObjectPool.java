// Stands in for an unidentified minified library object pool (androidx.core.util.Pools.SimplePool's
// role) that the decompiled app.util.ObjectPools builds; it is the served Pools.SimplePool.
package app.pool;

import androidx.core.util.Pools;

public class ObjectPool extends Pools.SimplePool<Object> {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
