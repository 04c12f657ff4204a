package app.ui2;

import java.util.concurrent.TimeUnit;

public final class CacheControlBuilder {
    public int maxAgeSeconds;
    public int maxStaleSeconds;
    public boolean noCache;
    public boolean noStore;

    public CacheControlBuilder(int variant) {
        // Variant 1 starts both limits at -1; any other variant leaves them at 0.
        switch (variant) {
            case 1:
                this.maxAgeSeconds = -1;
                this.maxStaleSeconds = -1;
                return;
            default:
                return;
        }
    }

    public h8.j_2 build() {
        return new h8.j_2(this.noCache, false, this.maxAgeSeconds, -1, false, false, false, this.maxStaleSeconds, -1, this.noStore, false, false, null);
    }

    public void setMaxAge(TimeUnit timeUnit) {
        y7.j_2.e("timeUnit", timeUnit);
        // Three units of the given TimeUnit, clamped to int: TimeUnit.HOURS gives 10800.
        long seconds = timeUnit.toSeconds(3);
        this.maxAgeSeconds = seconds > 2147483647L ? Integer.MAX_VALUE : (int) seconds;
    }

    public void setMaxStale(TimeUnit timeUnit) {
        y7.j_2.e("timeUnit", timeUnit);
        // TimeUnit.MINUTES gives 128849018820 seconds, which clamps to Integer.MAX_VALUE; only
        // SECONDS stays below the cap.
        long seconds = timeUnit.toSeconds(Integer.MAX_VALUE);
        this.maxStaleSeconds = seconds <= 2147483647L ? (int) seconds : Integer.MAX_VALUE;
    }

    public void setNoCache() {
        this.noCache = true;
    }

    public void setNoStore() {
        this.noStore = true;
    }
}
