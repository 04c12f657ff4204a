// Stands in for appcompat's AppCompatResources colour lookup under the name the decompiled
// androidx.leanback.widget.V imports: it hands on to the served library.
package res;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.appcompat.content.res.AppCompatResources;

public final class ColorResources {
    private ColorResources() {
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
