// Stands in for ConstraintLayout's ConstraintWidget (constraintlayout-solver, whose served fields have
// other names and enum types) under the name the decompiled androidx.leanback.widget.V reads: the
// dimension behaviours (3: match constraint), ratio, size and baseline.
package constraint;

public class Widget {
    public final int[] behaviors = new int[2];
    public final int[] matchConstraintDefault = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    private int width;
    private int height;
    private int baselineDistance;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBaselineDistance(int baselineDistance) {
        this.baselineDistance = baselineDistance;
        this.hasBaseline = baselineDistance > 0;
    }
}
