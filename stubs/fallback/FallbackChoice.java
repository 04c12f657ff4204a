// Stands in for media3's LoadErrorHandlingPolicy.FallbackSelection under the name the decompiled
// app.core.util.StreamLoaderFactory builds: the fallback type and how long to exclude.
package fallback;

public final class FallbackChoice {
    public final int type;
    public final long exclusionDurationMs;

    public FallbackChoice(int type, long exclusionDurationMs) {
        this.type = type;
        this.exclusionDurationMs = exclusionDurationMs;
    }
}
