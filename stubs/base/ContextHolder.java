// Stands in for datatransport's CreationContext factory input (Firebase datatransport, not served by
// any registry reachable here), under the name the decompiled androidx.leanback.widget.V reads: the
// application context.
package base;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
