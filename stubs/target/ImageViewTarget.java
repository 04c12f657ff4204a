// Stands in for Glide's BitmapImageViewTarget and DrawableImageViewTarget (kind 0 and 1), as R8 merged
// them under the name the decompiled app.core.util.StreamLoaderFactory builds: the view a load shows in.
package target;

import android.widget.ImageView;

public final class ImageViewTarget {
    public final ImageView view;
    public final int kind;

    public ImageViewTarget(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
