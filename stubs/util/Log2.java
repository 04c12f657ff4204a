// Stands in for media3's Log under the name the decompiled app.dispatch.DispatchTask (an R8 merge
// of library roles) logs with: it hands on to the served one.
package util;

import androidx.media3.common.util.Log;

public final class Log2 {
    private Log2() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
