// Stands in for Firebase Performance's Timer (firebase-perf, not served by any registry reachable here)
// under the name the decompiled net.jalvovia classes import: begin() takes the start (startTime, wall
// clock in microseconds), currentTime() the microseconds elapsed since then.
package timing;

import android.os.SystemClock;

public final class RequestContext {
    public long startTime;
    private long startElapsedMicros;

    public RequestContext() {
        begin();
    }

    public void begin() {
        startTime = System.currentTimeMillis() * 1000L;
        startElapsedMicros = SystemClock.elapsedRealtimeNanos() / 1000L;
    }

    public long currentTime() {
        return SystemClock.elapsedRealtimeNanos() / 1000L - startElapsedMicros;
    }
}
