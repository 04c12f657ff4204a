// Stands in for an Iconics (com.mikepenz:iconics-*, not served here) type that R8 renamed:
// IconicsAttrsExtractor, which holds the styled attributes of an IconicsDrawable declared in XML.
// Read only by app.ui.colors.MappingFunction kind 2 (Iconics' XML attribute applier, merged into that
// class), which the app never reaches.
package V1;

import android.content.res.TypedArray;

public final class DownloadContext {
    public final TypedArray typedArray;

    public DownloadContext(TypedArray typedArray) {
        this.typedArray = typedArray;
    }

    /** The dimension at the index in pixels, or null when the attribute is absent. */
    public static Integer readDimension(TypedArray typedArray, int index) {
        int value = typedArray.getDimensionPixelSize(index, -1);
        return value == -1 ? null : value;
    }
}
