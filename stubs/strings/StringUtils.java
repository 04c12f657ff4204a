// Stands in for the minified string helpers of the R8-merged checks under the name the decompiled
// app.support.SupportUtils imports (strings.StringUtils): the messages of its URI and index checks.
package strings;

import android.net.Uri;

public final class StringUtils {
    private StringUtils() {
    }

    /** prefix followed by the URI. */
    public static String describeUri(Uri uri, String prefix) {
        return prefix + uri;
    }

    /** first, a, second, b. */
    public static String formatIndexRange(int a, int b, String first, String second) {
        return first + a + second + b;
    }

    /** first, a, second, b, third, for the caller to append the size to. */
    public static StringBuilder formatRangeWithSize(int a, int b, String first, String second, String third) {
        return new StringBuilder().append(first).append(a).append(second).append(b).append(third);
    }
}
