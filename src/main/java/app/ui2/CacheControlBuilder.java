/*
 * Collects cache directives in mutable fields and turns them into an okhttp3.CacheControl in
 * build(). Callers set flags through the setters, then call build(). A limit left at -1 is
 * omitted, while 0 is emitted as a zero-second limit.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class CacheControlBuilder {
    public int maxAgeSeconds;
    public int maxStaleSeconds;
    public boolean noCache;
    public boolean onlyIfCached;

    /**
     * Variant 1 starts both limits at -1 so build() leaves them unset. Any other variant leaves
     * them at 0, which build() passes on as zero-second limits.
     */
    public CacheControlBuilder(int variant) {
        switch (variant) {
            case 1:
                this.maxAgeSeconds = -1;
                this.maxStaleSeconds = -1;
                return;
            default:
                return;
        }
    }

    public okhttp3.CacheControl build() {
        // okhttp3.CacheControl's constructor is private: build through its Builder. A limit of -1
        // stays unset.
        okhttp3.CacheControl.Builder builder = new okhttp3.CacheControl.Builder();
        if (this.noCache) builder.noCache();
        if (this.maxAgeSeconds >= 0) builder.maxAge(this.maxAgeSeconds, TimeUnit.SECONDS);
        if (this.maxStaleSeconds >= 0) builder.maxStale(this.maxStaleSeconds, TimeUnit.SECONDS);
        if (this.onlyIfCached) builder.onlyIfCached();
        return builder.build();
    }

    public void setMaxAge(TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        // Always asks for 3 units of the given unit, so MINUTES gives 180 seconds. A result beyond
        // the int range is clamped to Integer.MAX_VALUE.
        long seconds = timeUnit.toSeconds(3);
        this.maxAgeSeconds = seconds > 2147483647L ? Integer.MAX_VALUE : (int) seconds;
    }

    public void setMaxStale(TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        // Asks for Integer.MAX_VALUE units and clamps the result. SECONDS stays 2147483647, while
        // MINUTES gives about 1.3e11 seconds and is clamped to Integer.MAX_VALUE.
        long seconds = timeUnit.toSeconds(Integer.MAX_VALUE);
        this.maxStaleSeconds = seconds <= 2147483647L ? (int) seconds : Integer.MAX_VALUE;
    }

    public void setNoCache() {
        this.noCache = true;
    }

    public void setOnlyIfCached() {
        this.onlyIfCached = true;
    }
}
