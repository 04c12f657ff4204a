// Stands in for Okio's Utf8.size under the name the decompiled app.tls.HostnameMatcher imports: the
// number of UTF-8 bytes of a string; it hands on to the served okio.Utf8.
package app.util;

public final class Measure {
    private Measure() {
    }

    public static long utf8Size(String text) {
        return okio.Utf8.size(text);
    }
}
