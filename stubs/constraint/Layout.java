// Stands in for ConstraintLayout's ConstraintWidgetContainer (constraintlayout-solver, whose served
// fields have other names) under the name the decompiled androidx.leanback.widget.V reads: the children,
// minimum size, the pass and the dependency graph's rebuild mark. layout() keeps each child within the
// container's size.
package constraint;

import java.util.ArrayList;

public class Layout extends Widget {
    public static final class DependencyGraph {
        public boolean needsRebuild;
    }

    public final ArrayList<Widget> children = new ArrayList<>();
    public final DependencyGraph dependencyGraph = new DependencyGraph();
    public int minWidth;
    public int minHeight;
    public int pass;

    public void layout() {
        for (Widget child : children) {
            child.setWidth(Math.min(child.getWidth(), getWidth()));
            child.setHeight(Math.min(child.getHeight(), getHeight()));
        }
    }
}
