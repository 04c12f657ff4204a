// Stands in for Okio's hex digit table under the name the decompiled app.support.SupportUtils imports
// (hex.HexDigits.DIGITS): the lower-case hex digits by value.
package hex;

public final class HexDigits {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexDigits() {
    }
}
