// Stands in for Okio's Utf8.size under the name the decompiled app.tls.HostnameMatcher imports: the
// number of UTF-8 bytes of a string; it hands on to the served okio.Utf8. R8 merged a second role into the
// name: screenHeight(), where app.config.MainGridFragment puts the focused home row's cards, the rows' top
// offset on the screen (app.core.ui.TopBarMetrics, the "Top margin" setting).
package app.util;

import app.core.ui.TopBarMetrics;

public final class Measure {
    private Measure() {
    }

    public static long utf8Size(String text) {
        return okio.Utf8.size(text);
    }

    public static int screenHeight() {
        return TopBarMetrics.getTopOffset();
    }
}
