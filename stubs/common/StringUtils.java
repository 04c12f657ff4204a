// Stands in for the Kotlin runtime's string concatenation helper that R8 merged under this name,
// as the decompiled androidx.leanback.widget.V calls it.
package common;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
