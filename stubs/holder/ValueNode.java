// Stands in for Guava's MoreObjects.ToStringHelper.ValueHolder as R8 merged it (an unidentified
// minified type), under the name the decompiled androidx.leanback.widget.V kind 12 walks: a list node
// with its value and the next node.
package holder;

public final class ValueNode {
    public final int kind;
    public Object value;
    public ValueNode next;

    public ValueNode(int kind, boolean unused) {
        this.kind = kind;
    }
}
