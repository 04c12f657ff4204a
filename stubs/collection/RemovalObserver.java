// Stands in for androidx.arch.core's SafeIterableMap.SupportRemove (package-private in the served arch
// core 2.2.0), under the name the decompiled collection.NodeIterator extends: told of an entry before
// it is unlinked.
package collection;

public abstract class RemovalObserver {
    public abstract void onNodeRemoved(Node node);
}
