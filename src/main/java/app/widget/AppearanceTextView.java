/*
 * TextView whose setTextAppearance also applies a line height taken from the same appearance
 * style. This happens only when ThemeAttributes.resolveBoolean reports true for the given
 * attribute.
 */
package app.widget;

import app.compat.CompatTextView;

import app.res.Styleable;

import app.resources.ResourceUtils;

import app.theme.ThemeAttributes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class AppearanceTextView extends CompatTextView {
    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (ThemeAttributes.resolveBoolean(context, 2130970084, true)) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(resId, Styleable.TEXT_APPEARANCE);
            Context viewContext = getContext();
            // Positions 1 and 2 within Styleable.TEXT_APPEARANCE are tried in this order.
            int[] indices = new int[]{1, 2};
            // -1 means no size found yet. The loop ends as soon as a value of 0 or more comes
            // back.
            int lineHeight = -1;
            // Take the first of the attributes that resolves to a size.
            for (int i = 0; i < 2 && lineHeight < 0; i++) {
                lineHeight = ResourceUtils.getDimensionPixelSize(viewContext, attributes, indices[i], -1);
            }
            // Recycled before setLineHeight, so attributes must not be read after this point.
            attributes.recycle();
            // When neither attribute resolves, the current line height is left unchanged.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public AppearanceTextView(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }
}
