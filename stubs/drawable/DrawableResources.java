// Stands in for appcompat's AppCompatResources drawable lookup under the name the decompiled
// androidx.leanback.widget.V imports: it hands on to the served library.
package drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableResources {
    private DrawableResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
