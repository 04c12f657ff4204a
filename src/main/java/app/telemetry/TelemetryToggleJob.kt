/*
 * After an 8-second suspend, turns Analytics, Performance and Crashlytics collection on or off
 * from the stored preferences.
 */
package app.telemetry

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.zaldatra.projengmenu.PTApplication
import kotlinx.coroutines.delay
import app.home.AppPreferences

class TelemetryToggleJob(private val application: PTApplication) {
    suspend fun run() {
        // If the coroutine is cancelled during this delay, none of the flags below are applied.
        delay(timeMillis = 8000)

        // Analytics and Performance both follow the launcherAnalytics preference, while
        // Crashlytics follows launcherCrashlytics.
        FirebaseAnalytics.getInstance(application).setAnalyticsCollectionEnabled(AppPreferences.launcherAnalytics.get())

        FirebasePerformance.getInstance().apply {
            setPerformanceCollectionEnabled(AppPreferences.launcherAnalytics.get())
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(AppPreferences.launcherCrashlytics.get())
    }
}
