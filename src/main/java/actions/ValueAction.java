package actions;

import androidx.leanback.widget.GuidedAction;

/**
 * A guided action that holds a number chosen on a slider between {@link #min} and {@link #max}
 * in steps of {@link #step}. Built by {@link SliderAction}; the action presenter changes
 * {@link #value} and then clicks the action, so the screen reads the new value in its click
 * handler.
 */
public class ValueAction extends GuidedAction {
    public float value;
    public float min;
    public float max = 100f;
    public float step = 1f;
    /** Shows the value as a percentage of the range instead of the plain number. */
    public boolean isPercent;

    public float getValue() {
        return value;
    }

    /** The value as it stands now, after any change made on the slider. */
    public float getCurrentValue() {
        return value;
    }

    /** Moves the value by {@code steps} steps, kept within min..max; returns true if it changed. */
    public boolean moveBy(int steps) {
        float next = Math.max(min, Math.min(max, value + steps * step));
        if (next == value) {
            return false;
        }
        value = next;
        return true;
    }

    /** The value as shown to the user: "42" or, for a percent slider, "42 %". */
    public String formatValue() {
        if (isPercent) {
            float range = max - min;
            int percent = range == 0f ? 0 : Math.round((value - min) * 100f / range);
            return percent + " %";
        }
        if (value == (long) value) {
            return Long.toString((long) value);
        }
        return String.format(java.util.Locale.getDefault(), "%.2f", value);
    }
}
