// Stand-in for Kotlin's kotlin.text.StringsKt under the minified name the decompiled code imports
// (G7.o_2): the calls of the config loader, the tools' about step and app.download.MultiRoleHolder hand on
// to the Kotlin standard library.
package G7;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    /** Whether text contains other (StringsKt.contains). */
    public static boolean t0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** The text without leading and trailing white space (StringsKt.trim). */
    public static CharSequence Y0(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** Whether text is empty or white space only (StringsKt.isBlank). */
    public static boolean F0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Whether text starts with prefix (StringsKt.startsWith). */
    public static boolean S0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
