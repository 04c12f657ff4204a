// Stands in for material's MaterialResources under the name the decompiled app.widget.AppearanceTextView
// calls; it hands on to the served com.google.android.material.resources.MaterialResources.
package app.resources;

import android.content.Context;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getDimensionPixelSize(Context context, TypedArray attributes, int index, int defaultValue) {
        return MaterialResources.getDimensionPixelSize(context, attributes, index, defaultValue);
    }
}
