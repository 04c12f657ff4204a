// Stands in for an unidentified minified library pool (androidx.core.util.Pools.SynchronizedPool's
// role) that the decompiled app.util.ObjectPools builds; it is the served Pools.SynchronizedPool.
package app.pool;

import androidx.core.util.Pools;

public class InstancePool extends Pools.SynchronizedPool<Object> {
    public InstancePool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
