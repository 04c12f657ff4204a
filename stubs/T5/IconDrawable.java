// Stands in for an Iconics (com.mikepenz:iconics-*, not served here) type that R8 renamed:
// IconicsDrawable with the state its XML attributes set. Read only by app.ui.colors.MappingFunction
// kind 2 (Iconics' XML attribute applier, merged into that class), which the app never reaches.
// It draws through the Iconics stand-in (com.mikepenz.iconics.IconicsDrawable: the glyph in one
// colour); size, padding, contour, background, corner and shadow are held, not drawn.
package T5;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Paint;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

import X5.Icon;

public class IconDrawable extends IconicsDrawable {
    public int sizeX = -1;
    public int sizeY = -1;
    public int iconPadding;
    public final IconBrush contourBrush = new IconBrush(new Paint(Paint.ANTI_ALIAS_FLAG));
    public int contourWidth;
    public boolean drawContour;
    public final IconBrush backgroundContourBrush = new IconBrush(new Paint(Paint.ANTI_ALIAS_FLAG));
    public int backgroundContourWidth;
    public boolean drawBackgroundContour;
    public ColorStateList backgroundColorList;
    public float roundedRx;
    public float roundedRy;
    public boolean shadowEnabled;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;
    public boolean autoMirror;
    private ColorStateList colorList;

    public IconDrawable(Resources res) {
        super(res, null);
        contourBrush.paint.setStyle(Paint.Style.STROKE);
        backgroundContourBrush.paint.setStyle(Paint.Style.STROKE);
    }

    public void setIcon(Icon icon) {
        super.setIcon((IIcon) icon);
    }

    /** The glyph colour follows the list for the current state. */
    public void setColorList(ColorStateList colorList) {
        this.colorList = colorList;
        setColorInt(colorList.getColorForState(getState(), colorList.getDefaultColor()));
    }

    public void setBackgroundColorList(ColorStateList colorList) {
        backgroundColorList = colorList;
        refresh();
    }

    public void setIconPadding(int padding) {
        if (iconPadding != padding) {
            iconPadding = padding;
            refresh();
        }
    }

    public void setDrawBackgroundContour(boolean draw) {
        if (drawBackgroundContour != draw) {
            drawBackgroundContour = draw;
            refresh();
        }
    }

    /** Only redraws: the glyph stand-in has no shadow layer. */
    public void applyShadow() {
        if (shadowEnabled) {
            refresh();
        }
    }

    public void refresh() {
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return colorList != null && colorList.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        if (colorList == null) {
            return false;
        }
        int color = colorList.getColorForState(state, colorList.getDefaultColor());
        if (color == getColorInt()) {
            return false;
        }
        setColorInt(color);
        return true;
    }
}
