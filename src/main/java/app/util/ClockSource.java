package app.util;

import android.os.SystemClock;

public final class ClockSource implements Clock {
    public final int clockType;

    public ClockSource(int clockType) {
        this.clockType = clockType;
    }

    // Type 0 reads time since boot, any other type reads wall-clock time.
    @Override
    public final long getTime() {
        switch (this.clockType) {
            case 0:
                // Counts through deep sleep and does not jump when the wall clock is changed.
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }
}
