// Stands in for the Google measurement service's handler (play-services-measurement, not served here)
// that the decompiled app.core.util.MainThreadComponent makes on the main looper; kind is its role.
package handlers;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
