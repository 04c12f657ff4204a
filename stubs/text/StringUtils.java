// Stands in for the Kotlin runtime's kotlin.text.StringsKt under the name the decompiled
// app.home.ElementsSaver calls it by: replace hands on to the runtime's.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** text with every oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
