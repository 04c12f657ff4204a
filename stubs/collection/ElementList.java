// Stands in for the Kotlin runtime's AbstractList under the name the decompiled app.support.SupportUtils
// imports (collection.ElementList), whose equality and hash helpers SupportUtils holds: it is the served list.
package collection;

public abstract class ElementList<E> extends kotlin.collections.AbstractList<E> {
}
