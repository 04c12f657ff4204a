/*
 * Read-only List of JSON elements that forwards reads such as get, size, iterator, listIterator
 * and subList to the wrapped list. Mutators such as add, addAll, set, remove, clear and sort throw
 * UnsupportedOperationException. Lookups taking an Object first check for JsonElement and answer
 * false or -1 for anything else without consulting content. The stream and spliterator methods go
 * through the desugared j$ defaults, and the java.util-typed ones convert the result with the
 * Wrapper classes.
 */
package e8;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.List$_CC;
import j$.util.Spliterator;
import j$.util.Spliterator$Wrapper;
import j$.util.stream.Stream;
import j$.util.stream.Stream$Wrapper;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public final class JsonArray extends JsonElement implements List<Object>, z7.a_2, j$.util.List {
    public static final d_2 Companion = new d_2();
    public final List content;

    /**
     * content is stored as given, with no copy, so later changes made by its owner show through
     * this view.
     */
    public JsonArray(List content) {
        y7.j_2.e("content", content);
        this.content = content;
    }

    @Override // java.util.List
    public void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public boolean addAll(int i, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean contains(Object obj) {
        // Any argument that is not a JsonElement, null included, returns false at once.
        if (!(obj instanceof JsonElement)) {
            return false;
        }
        JsonElement element = (JsonElement) obj;
        y7.j_2.e("element", element);
        return this.content.contains(element);
    }

    @Override // java.util.Collection
    public boolean containsAll(Collection elements) {
        // Unlike contains, this has no type check: the collection goes to content as it is and may
        // hold any objects.
        y7.j_2.e("elements", elements);
        return this.content.containsAll(elements);
    }

    @Override // java.util.Collection, java.util.List
    public boolean equals(Object other) {
        return y7.j_2.a(this.content, other);
    }

    @Override // java.lang.Iterable
    public void forEach(Consumer consumer) {
        // Uses the default Iterable forEach, which walks iterator() and so follows content's
        // order.
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override // java.util.List
    public JsonElement get(int i) {
        // Casts without checking. An index outside 0 to size()-1 fails inside content.get, and a
        // non-JsonElement entry fails the cast.
        return (JsonElement) this.content.get(i);
    }

    @Override // java.util.List, java.util.Collection
    public int hashCode() {
        // The hash is content's own, so two arrays with equal contents hash alike.
        return this.content.hashCode();
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        // Uses the same JsonElement gate as contains, but answers -1.
        if (!(obj instanceof JsonElement)) {
            return -1;
        }
        JsonElement element = (JsonElement) obj;
        y7.j_2.e("element", element);
        return this.content.indexOf(element);
    }

    @Override // java.util.Collection
    public boolean isEmpty() {
        return this.content.isEmpty();
    }

    @Override // java.lang.Iterable, java.util.List
    public Iterator iterator() {
        // Hands out content's own iterator rather than a wrapper.
        return this.content.iterator();
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        if (!(obj instanceof JsonElement)) {
            return -1;
        }
        JsonElement element = (JsonElement) obj;
        y7.j_2.e("element", element);
        return this.content.lastIndexOf(element);
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return this.content.listIterator();
    }

    @Override // java.util.List
    public ListIterator listIterator(int i) {
        return this.content.listIterator(i);
    }

    // Backs j$.util.Collection.parallelStream(), which shares its name with the java.util method.
    public Stream parallelStreamDesugared() {
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override // java.util.Collection
    public java.util.stream.Stream parallelStream() {
        // The j$ stream is wrapped so callers receive a java.util.stream.Stream.
        return Stream$Wrapper.convert(Collection$_CC.$default$parallelStream(this));
    }

    @Override // java.util.List
    public JsonElement remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean removeIf(Predicate predicate) {
        return Collection$_CC.$default$removeIf(this, predicate);
    }

    @Override // java.util.List
    public void replaceAll(UnaryOperator unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public int size() {
        return this.content.size();
    }

    @Override // java.util.List
    public void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Backs j$.util.List.spliterator(), which shares its name with the java.util method.
    public Spliterator spliteratorDesugared() {
        return List$_CC.$default$spliterator(this);
    }

    @Override // java.util.List
    public java.util.Spliterator spliterator() {
        return Spliterator$Wrapper.convert(List$_CC.$default$spliterator(this));
    }

    // Backs j$.util.Collection.stream(), which shares its name with the java.util method.
    public Stream streamDesugared() {
        return Collection$_CC.$default$stream(this);
    }

    @Override // java.util.Collection
    public java.util.stream.Stream stream() {
        return Stream$Wrapper.convert(Collection$_CC.$default$stream(this));
    }

    @Override // java.util.List
    public List subList(int i, int i2) {
        // Returns content's sub-list directly, so the result is not a JsonArray.
        return this.content.subList(i, i2);
    }

    @Override // java.util.Collection
    public Object[] toArray() {
        return y7.j_2.j(this);
    }

    @Override // java.util.Collection
    public Object[] toArray(IntFunction intFunction) {
        return Collection$_CC.$default$toArray(this, intFunction);
    }

    @Override // java.util.Collection
    public <T> T[] toArray(T[] array) {
        y7.j_2.e("array", array);
        return (T[]) y7.j_2.k(this, array);
    }

    public String toString() {
        // The text is built by l7.n_2.b1 with "," between the elements and "[" and "]" around
        // them.
        return l7.n_2.b1((Iterable) this.content, ",", "[", "]", null, 56);
    }
}
