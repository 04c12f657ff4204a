// Stands in for a Firebase Crashlytics report type, which no registry this project reaches serves.
// R8 merged the Crashlytics report JSON parsers (CrashlyticsReportJsonTransform) into
// app.request.SwitchHandler; this holds only what that merged code calls.
// Here: the builder of a rollout assignment of a report event.
package reports;

public final class RolloutBuilder {
    public RolloutVariant variant;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;

    public RolloutBuilder setParameterKey(String parameterKey) {
        this.parameterKey = parameterKey;
        return this;
    }

    public RolloutBuilder setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
        return this;
    }

    public RolloutBuilder setTemplateVersion(long templateVersion) {
        this.templateVersion = templateVersion;
        return this;
    }

    /** The assignment; the variant, key and value are required. */
    public Rollout build() {
        if (variant == null || parameterKey == null || parameterValue == null) {
            throw new IllegalStateException("Missing required properties:"
                    + (variant == null ? " rolloutVariant" : "")
                    + (parameterKey == null ? " parameterKey" : "")
                    + (parameterValue == null ? " parameterValue" : ""));
        }
        return new Rollout(variant, parameterKey, parameterValue, templateVersion);
    }

    public static final class Rollout {
        public final RolloutVariant variant;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        Rollout(RolloutVariant variant, String parameterKey, String parameterValue, long templateVersion) {
            this.variant = variant;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }
    }
}
