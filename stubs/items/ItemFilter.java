// Stands in for the Kotlin runtime's kotlin.collections.AbstractList as the list that the decompiled
// collections.view.ListSlice (AbstractList's SubList) reads from, under the name it imports.
package items;

public abstract class ItemFilter extends lists.ReadOnlyListBase {
}
