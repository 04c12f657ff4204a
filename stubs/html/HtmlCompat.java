// Stands in for androidx.core's HtmlCompat.fromHtml under the name the decompiled
// app.ui.ErrorDetailsClickListener calls: it hands on to compat.HtmlApi24 (the served HtmlCompat, legacy mode).
package html;

import android.text.Spanned;

import compat.HtmlApi24;

public final class HtmlCompat {
    private HtmlCompat() {
    }

    public static Spanned parse(String source) {
        return HtmlApi24.fromHtml(source);
    }
}
