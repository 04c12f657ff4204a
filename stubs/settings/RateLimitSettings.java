// Stands in for the on-demand upload limits of Crashlytics' settings (not served here) under the
// name the decompiled crashlytics.transport.ReportSender reads; made from the settings stand-in
// settings.CrashSettings: upload rate per minute (the queue size), backoff base and step.
package settings;

public final class RateLimitSettings {
    public final double maxQueueSize;
    public final double refillRate;
    public final int intervalSeconds;

    public RateLimitSettings(CrashSettings settings) {
        this.maxQueueSize = settings.onDemandUploadRatePerMinute;
        this.refillRate = settings.onDemandBackoffBase;
        this.intervalSeconds = settings.onDemandBackoffStepDurationSeconds;
    }
}
