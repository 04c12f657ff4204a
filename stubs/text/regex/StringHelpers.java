// Stands in for the Kotlin stdlib's CharSequence.lastIndex under the name the decompiled
// text.regex.MatchSequenceIterator calls; it hands on to kotlin.text.StringsKt.
package text.regex;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static int lastIndex(CharSequence text) {
        return kotlin.text.StringsKt.getLastIndex(text);
    }
}
