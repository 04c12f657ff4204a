// Stands in for Crashlytics' Settings under the name the decompiled app.core.util.StreamLoaderFactory
// builds: it is the stand-in settings.CrashSettings.
package settings;

import features.FeatureFlags;
import session.SessionSettings;

public class AppSettings extends CrashSettings {
    public AppSettings(long expiresAtMillis, SessionSettings sessionSettings, FeatureFlags featureFlags,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        super(expiresAtMillis, sessionSettings, featureFlags, onDemandUploadRatePerMinute, onDemandBackoffBase,
                onDemandBackoffStepDurationSeconds);
    }
}
