// Stands in for the RateLimiter of Firebase Performance (artifact com.google.firebase:firebase-perf, not served by any registry reachable here),
// under the name app.fragment.TaskRunner kind 8 builds: the context and the rate events are allowed at.
package v5;

import android.content.Context;
import Z2.j_2;

public final class d_2 {
    public final Context context;
    public final j_2 rate;

    public d_2(Context context, j_2 rate) {
        this.context = context;
        this.rate = rate;
    }
}
