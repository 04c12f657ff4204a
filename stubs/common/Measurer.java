// Stands in for ConstraintLayout's BasicMeasure.Measurer under the name the decompiled
// androidx.leanback.widget.V imports: sizes a widget from the spec.
package common;

import constraint.Widget;
import measure.MeasureSpec;

public interface Measurer {
    void measure(Widget widget, MeasureSpec spec);
}
