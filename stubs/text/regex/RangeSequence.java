// Stands in for the Kotlin stdlib's DelimitedRangesSequence (private in kotlin.text) under the name the
// decompiled text.regex.MatchSequenceIterator reads: the input text and the matcher that finds the next
// delimiter (its start and length) from an index, or null when none is left.
package text.regex;

import kotlin.Pair;

public final class RangeSequence {
    public final CharSequence text;
    public final Matcher matcher;

    public RangeSequence(CharSequence text, Matcher matcher) {
        this.text = text;
        this.matcher = matcher;
    }

    public interface Matcher {
        Pair<Integer, Integer> find(CharSequence text, int startIndex);
    }
}
