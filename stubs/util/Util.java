// Stands in for media3's Util under the name the decompiled app.dispatch.DispatchTask (an R8 merge
// of library roles) reads: it hands on to the served one.
package util;

public final class Util {
    public static final int SDK_INT = androidx.media3.common.util.Util.SDK_INT;

    private Util() {
    }

    public static String formatInvariant(String format, Object... args) {
        return androidx.media3.common.util.Util.formatInvariant(format, args);
    }
}
