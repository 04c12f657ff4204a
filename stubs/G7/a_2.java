// Stands in for the Kotlin stdlib's Charsets under its minified name (G7.a_2), whose a (UTF_8) the
// decompiled app.qrcode.ByteSegment encodes with; it is the runtime's charset.
package G7;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
