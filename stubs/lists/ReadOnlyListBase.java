// Stands in for the Kotlin runtime's kotlin.collections.AbstractList under the name the decompiled
// collections.view.ListSlice extends; it is the runtime's class (getSize and get left to subclasses).
package lists;

public abstract class ReadOnlyListBase extends kotlin.collections.AbstractList {
}
