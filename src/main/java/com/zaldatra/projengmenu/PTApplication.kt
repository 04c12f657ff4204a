package com.zaldatra.projengmenu

import android.app.Application
import android.content.Context
import android.provider.Settings

/**
 * The application: keeps the statics the rest of the app reads, and resolves strings in the
 * language the user picked ([locContext], set by the language settings).
 */
class PTApplication : Application() {
    @JvmField var forceTvInputs = false
    @JvmField var allActionsEnabled = false
    @JvmField var locContext: Context? = null

    /** The device's Android id; a config file can list ids to turn the launcher off on them. */
    @JvmField val deviceId: Lazy<String> = lazy {
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        app = this
    }

    fun resolveString(resId: Int): String = (locContext ?: this).getString(resId)

    fun getLocalizedString(resId: Int, vararg args: Any?): String = (locContext ?: this).getString(resId, *args)

    fun getStringResource(resId: Int): String = resolveString(resId)

    fun getResString(resId: Int): String = resolveString(resId)

    fun formatString(resId: Int, vararg args: Any?): String = getLocalizedString(resId, *args)

    /** Billing only works in a build installed from the Play Store. */
    fun isTestBuild(): Boolean = runCatching {
        packageManager.getInstallerPackageName(packageName) == "com.android.vending"
    }.getOrDefault(false)

    companion object {
        @JvmField var instance: PTApplication? = null
        @JvmField var statusKey: String = ""
        @JvmField val companion: Companion = this

        @JvmStatic lateinit var app: PTApplication

        @JvmStatic fun getInstance(): PTApplication = instance!!
    }
}
