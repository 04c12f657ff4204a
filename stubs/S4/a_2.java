// Stands in for Crashlytics' Settings (not served here) under the minified name
// app.download.MultiRoleHolder's settings parsing returns: it is the stand-in settings.CrashSettings.
package S4;

import settings.CrashSettings;

public class a_2 extends CrashSettings {
    public a_2(CrashSettings settings) {
        super(settings.expiresAtMillis, settings.sessionSettings, settings.featureFlags,
                settings.onDemandUploadRatePerMinute, settings.onDemandBackoffBase,
                settings.onDemandBackoffStepDurationSeconds);
    }
}
