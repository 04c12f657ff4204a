// Stands in for material's MaterialAttributes under the name the decompiled app.support.SupportUtils imports
// (theme.Tasks); each call hands on to the served class.
package theme;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

public final class Tasks {
    private Tasks() {
    }

    /** The theme's value of the attribute, or null when the theme has none. */
    public static TypedValue resolveAttribute(Context context, int attribute) {
        return MaterialAttributes.resolve(context, attribute);
    }
}
