// Stands in for an unidentified minified library type: a named value of the to-string helper that the
// decompiled androidx.leanback.widget.V kind 12 prints ("name=value").
package flow;

public final class LabeledValue {
    public final String name;
    public final Object value;

    public LabeledValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
