package palette;

import android.util.SparseIntArray;

/**
 * The colour a shade palette is built from, with the shades computed from it so far (keyed by
 * shade). 0 means no colour is set.
 */
public final class ColorState {
    public int input;
    public final SparseIntArray shades = new SparseIntArray();

    public void setInput(int color) {
        if (color != input) {
            input = color;
            shades.clear();
        }
    }

    public void clear() {
        input = 0;
        shades.clear();
    }
}
