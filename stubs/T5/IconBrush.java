// Stands in for an Iconics (com.mikepenz:iconics-*, not served here) type that R8 renamed:
// IconicsBrush, a paint whose colour follows a ColorStateList. Read only by
// app.ui.colors.MappingFunction kind 2 (Iconics' XML attribute applier, merged into that class),
// which the app never reaches.
package T5;

import android.content.res.ColorStateList;
import android.graphics.Paint;

public final class IconBrush {
    public final Paint paint;
    public ColorStateList colorList;

    public IconBrush(Paint paint) {
        this.paint = paint;
    }

    /**
     * Sets the paint to the list's colour for the drawable state. False when there is no list or
     * the colour stays the same.
     */
    public boolean applyState(int[] state) {
        if (colorList == null) {
            return false;
        }
        int color = colorList.getColorForState(state, colorList.getDefaultColor());
        if (color == paint.getColor()) {
            return false;
        }
        paint.setColor(color);
        return true;
    }
}
