// Stands in for the Rate of Firebase Performance (artifact com.google.firebase:firebase-perf, not served by any registry reachable here)
// (com.google.firebase.perf.util.Rate), under the name app.fragment.TaskRunner kind 8 uses: a number
// of tokens per time span.
package Z2;

import java.util.concurrent.TimeUnit;

public final class j_2 {
    public final long tokens;
    public final long time;
    public final TimeUnit unit;

    public j_2(long tokens, long time, TimeUnit unit) {
        this.tokens = tokens;
        this.time = time;
        this.unit = unit;
    }

    public double tokensPerSecond() {
        return (double) tokens / unit.toSeconds(time);
    }
}
