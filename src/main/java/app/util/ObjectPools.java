/*
 * Two shared static pools, each constructed with the argument 4.
 */
package app.util;

import app.pool.InstancePool;
import app.pool.ObjectPool;

public abstract class ObjectPools {
    public static final ObjectPool smallPool = new ObjectPool(4);
    public static final InstancePool largePool = new InstancePool(4);
}
