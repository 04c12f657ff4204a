// Stands in for androidx.collection's internal IndexBasedArrayIterator, which R8 renamed and
// app.ui.colors.ClickDispatcher kind 1 (inlined FastAdapter code, which the app never reaches) casts
// to. The served androidx.collection does not expose it.
package t;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the entries 0 to size-1 of an indexed collection. */
public abstract class IndexIterator implements Iterator {
    private final int size;
    private int index;

    protected IndexIterator(int size) {
        this.size = size;
    }

    /** The entry at the index. */
    protected abstract Object elementAt(int index);

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(index++);
    }
}
