// Stands in for leanback's LeanbackTheme styleable as the leanback the app was built with lists it
// (styles.ThemeStyleables.leanbackTheme), whose index 5 is browseRowsFadingEdgeLength: the served attributes
// up to it, without browseRowsMarginTop, which the served leanback lists before it.
package styles;

import androidx.leanback.R;

public final class ThemeStyleables {
    private ThemeStyleables() {
    }

    public static final int[] leanbackTheme = {
            R.attr.browsePaddingStart, R.attr.browsePaddingEnd, R.attr.browsePaddingTop,
            R.attr.browsePaddingBottom, R.attr.browseRowsMarginStart, R.attr.browseRowsFadingEdgeLength};
}
