// Stands in for appcompat's AppCompatDrawableManager and its ResourceManagerInternal under the name the
// decompiled androidx.leanback.widget.V imports: the lookup hands on to the served ResourceManagerInternal
// (its three-argument getDrawable is package-private there, so the public one serves).
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.ResourceManagerInternal;

public final class DrawableManager {
    private static DrawableManager instance;

    public final ResourceManager resourceManager = new ResourceManager();

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    public static final class ResourceManager {
        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
            return ResourceManagerInternal.get().getDrawable(context, resId);
        }
    }
}
