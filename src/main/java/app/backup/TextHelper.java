package app.backup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

/** Text with a small drawable in line with it, for preference summaries and titles. */
public final class TextHelper {
    private TextHelper() {
    }

    /**
     * The text with the icon before it, or after it when iconAtEnd is set. The icon is scaled to
     * the text height of the context's theme; verticalAlignment is an ImageSpan alignment
     * (0 bottom, 1 baseline). A missing icon leaves the text alone.
     */
    public static CharSequence withIcon(Context context, int iconResId, CharSequence text, boolean iconAtEnd, int verticalAlignment) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        CharSequence body = text == null ? "" : text;
        Drawable icon = ContextCompat.getDrawable(context, iconResId);
        if (icon == null) {
            return builder.append(body);
        }
        int size = Math.round(context.getResources().getDisplayMetrics().scaledDensity * 16);
        icon.setBounds(0, 0, size, size);
        if (iconAtEnd) {
            builder.append(body).append(' ');
        }
        int start = builder.length();
        builder.append(' ');
        builder.setSpan(new ImageSpan(icon, verticalAlignment), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!iconAtEnd) {
            builder.append(' ').append(body);
        }
        return builder;
    }
}
