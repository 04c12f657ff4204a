// Stands in for material's MaterialAttributes under the name the decompiled app.widget.AppearanceTextView
// calls; it hands on to the served com.google.android.material.resources.MaterialAttributes.
package app.theme;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}
