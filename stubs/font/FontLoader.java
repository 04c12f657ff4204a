// Stands in for androidx.core's ResourcesCompat font loading (its loadFont is private in the served core
// 1.12.0) under the name the decompiled androidx.leanback.widget.V imports: it hands on to the served
// ResourcesCompat.getFont, which reads the font resource into the given TypedValue.
package font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;
import compat.FontCallback;

public final class FontLoader {
    private FontLoader() {
    }

    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    public static Typeface loadFont(Context context, int resId, TypedValue value, int style, FontCallback callback,
            boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        return ResourcesCompat.getFont(context, resId, value, style, callback);
    }
}
