// Stands in for Guava's ImmutableList under the name the decompiled app.support.SupportUtils imports
// (immutable.RtspBody): a fixed list of elements and its size.
package immutable;

public final class RtspBody {
    public final int size;
    private final Object[] elements;

    public RtspBody(Object... elements) {
        this.elements = elements.clone();
        this.size = elements.length;
    }

    public Object get(int index) {
        return elements[index];
    }
}
