// Stands in for an object pool's factory of new instances,
// under the name the decompiled app.core.util.ProjectUtils (an R8 merge of library roles) implements.
package pool;

public interface PoolFactory {
    Object newInstance();
}
