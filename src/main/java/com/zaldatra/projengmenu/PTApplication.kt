package com.zaldatra.projengmenu

import android.app.Application
import android.content.Context
import android.provider.Settings
import app.backup.PurchaseManager
import app.backup.StorageRoot
import app.core.util.AppHelper
import app.home.AppPreferences
import app.telemetry.TelemetryToggleJob
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The application: keeps the statics the rest of the app reads, and resolves strings in the
 * language the user picked ([locContext], set by the language settings).
 */
class PTApplication : Application() {
    @JvmField var forceTvInputs = false
    @JvmField var allActionsEnabled = true
    @JvmField var locContext: Context? = null

    /** The device's Android id; a config file can list ids to turn the launcher off on them. */
    @JvmField val deviceId: Lazy<String> = lazy {
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        app = this
        appHelper = AppHelper(this)
        StorageRoot.install(this)
        PurchaseManager.reconnect()
        // Telemetry follows the general settings once the app has settled.
        CoroutineScope(Dispatchers.Main).launch { TelemetryToggleJob(this@PTApplication).run() }
    }

    fun resolveString(resId: Int): String = (locContext ?: this).getString(resId)

    fun getLocalizedString(resId: Int, vararg args: Any?): String = (locContext ?: this).getString(resId, *args)

    fun getStringResource(resId: Int): String = resolveString(resId)

    fun getResString(resId: Int): String = resolveString(resId)

    fun formatString(resId: Int, vararg args: Any?): String = getLocalizedString(resId, *args)

    /** Applies the analytics and crash-report switches of the general settings now. */
    fun refreshTelemetrySettings() {
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(AppPreferences.launcherAnalytics.get())
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(AppPreferences.launcherCrashlytics.get())
    }

    /** Billing only works in a build installed from the Play Store. */
    fun isTestBuild(): Boolean = runCatching {
        packageManager.getInstallerPackageName(packageName) == "com.android.vending"
    }.getOrDefault(false)

    companion object {
        @JvmField var instance: PTApplication? = null
        @JvmField var statusKey: String = ""
        @JvmField val companion: Companion = this

        @JvmStatic lateinit var app: PTApplication
        lateinit var appHelper: AppHelper

        /** Nothing calls [AppHelper.applyFlag], its only user: the flag passes through unchanged. */
        @JvmStatic fun vs(flag: Boolean): Boolean = flag

        @JvmStatic fun getInstance(): PTApplication = instance!!
    }
}
