// Stands in for ConstraintLayout's BasicMeasure.Measure (constraintlayout-solver's widgets, whose served
// fields have other names) under the name the decompiled androidx.leanback.widget.V fills: what the
// measurer is asked (behaviours, size, pass) and what it answers (measured size and baseline).
package measure;

public final class MeasureSpec {
    public int horizontal;
    public int vertical;
    public int width;
    public int height;
    public int layoutPass;
    public boolean needsFlag;
    public int measuredWidth;
    public int measuredHeight;
    public boolean measuredHasBaseline;
    public int measuredBaseline;
}
