/*
 * Wraps PackageManager and related system services for a launcher: it lists launchable activities,
 * removes duplicates and sorts them, resolves labels, banner or icon URIs and launch intents, and
 * starts activities through a guarded path. Many results are memoized in maps held by this
 * singleton, so later calls return earlier answers until those maps change. getSortedLaunchers
 * builds on getLauncherActivities, shouldIncludeResolve and getAppLabel, while restartLauncher
 * builds on getLeanbackLaunchIntent. Only getSortedLaunchers and isPackageInstalled are
 * synchronized; the other caches are read and written without a lock.
 */
package app.backup

import android.app.Activity
import android.app.role.RoleManager
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.net.Uri
import app.home.AppPreferences
import app.home.CategoryRepository
import app.home.ToastHelper
import app.settings.guidedsteps.AspectRatio
import com.zaldatra.projengmenu.PTApplication
import com.zaldatra.projengmenu.ui.launcherActivities.ParentalControlCheckActivity

object LauncherHelper {
    /**
     * Created on first access to launcherApps, so the system service is fetched once per process.
     */
    val launcherAppsLazy = lazy {
        PTApplication.app.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
    }

    /**
     * Label per ActivityInfo, filled by getAppLabel and read during the sort in
     * getSortedLaunchers, so each label is loaded once.
     */
    @JvmField
    val labelCache = androidx.collection.ArrayMap<ActivityInfo, String>()
    /**
     * Application label per package from getApkLabel; a package that is not found is stored as an
     * empty string.
     */
    @JvmField
    val apkLabelCache = androidx.collection.ArrayMap<String, String>()
    /**
     * Stores both true and false answers of isPackageInstalled.
     */
    val installedCache = androidx.collection.ArrayMap<String, Boolean>()
    /**
     * Query results of getLauncherActivities keyed by LauncherFilter ordinal.
     */
    val activityListCache = androidx.collection.SparseArrayCompat<List<ResolveInfo>>()
    /**
     * Only non-null intents are stored here.
     */
    val leanbackIntentCache = androidx.collection.ArrayMap<String, Intent>()
    val pendingIntents = mutableListOf<Pair<Context, Intent>>()

    var initialized = false

    @JvmStatic
    fun getLaunchActivityInfo(packageName: String): ActivityInfo? {
        // Null when the package has no launch entry, which makes the whole result null.
        val launchIntentForPackage =
            PTApplication.app.packageManager.getLaunchIntentForPackage(packageName)
        return launchIntentForPackage?.resolveActivityInfo(PTApplication.app.packageManager, 0)
    }

    fun getLauncherActivities(filter: LauncherFilter): List<ResolveInfo> {
        val ordinal = filter.ordinal
        // Once a filter's list is stored, later calls return that same list without querying
        // again.
        val cached = activityListCache.get(ordinal)
        if (cached != null) {
            return cached
        }
        val intent = Intent("android.intent.action.MAIN")
        val list = when (filter) {
            LauncherFilter.ONLY_TV -> {
                intent.addCategory("android.intent.category.LEANBACK_LAUNCHER")
                PTApplication.app.packageManager.queryIntentActivities(
                    intent,
                    PackageManager.GET_RESOLVED_FILTER,
                )
            }

            LauncherFilter.ONLY_MOBILE -> {
                intent.addCategory("android.intent.category.LAUNCHER")
                PTApplication.app.packageManager.queryIntentActivities(
                    intent,
                    PackageManager.GET_RESOLVED_FILTER,
                )
            }

            LauncherFilter.EVERYTHING -> {
                // Reuses both cached lists with TV entries first, so a package offering both kinds
                // appears twice; the deduplication in getSortedLaunchers depends on this order.
                getLauncherActivities(LauncherFilter.ONLY_TV) +
                        getLauncherActivities(LauncherFilter.ONLY_MOBILE)
            }
        }
        activityListCache.put(ordinal, list)
        return list
    }

    @Synchronized
    fun getSortedLaunchers(filter: LauncherFilter, disableModifs: Boolean): List<ResolveInfo> {
        // Keyed by package name, so only one entry per package survives: the last one that
        // shouldIncludeResolve accepted.
        val banList = androidx.collection.ArrayMap<String, ResolveInfo>()

        // The TV list is always fetched because shouldIncludeResolve checks mobile entries against
        // it.
        val leanbackLaunchers = getLauncherActivities(LauncherFilter.ONLY_TV)
        val launchers = (if (filter == LauncherFilter.ONLY_TV) leanbackLaunchers
        else getLauncherActivities(filter))

        for (item in launchers) {
            if (shouldIncludeResolve(banList, leanbackLaunchers, item, filter, disableModifs)) {
                val packageName = item.activityInfo.applicationInfo.packageName
                banList.put(packageName, item)
            }
        }

        val valueComparator = banList.values
        val comparator: Comparator<String> = String.CASE_INSENSITIVE_ORDER
        // Sorts by app label ignoring case, e.g. "apps", "Browser", "camera"; the labels come from
        // the cache in getAppLabel.
        return valueComparator.sortedWith { first, second ->
            comparator.compare(getAppLabel(first.activityInfo), getAppLabel(second.activityInfo))
        }
    }

    /**
     * Decides whether resolveInfo may be stored in map under its package. The own package is
     * rejected when disableModifs is set. ONLY_MOBILE entries are rejected when they, or any TV
     * entry of the same package, carry the leanback category. Otherwise a package not yet in map
     * is accepted, and a repeat is accepted only if isDefault, replacing the earlier entry.
     */
    fun shouldIncludeResolve(
        map: androidx.collection.ArrayMap<String, ResolveInfo>,
        list: List<ResolveInfo>,
        resolveInfo: ResolveInfo,
        filter: LauncherFilter,
        disableModifs: Boolean,
    ): Boolean {
        val packageName = resolveInfo.activityInfo.applicationInfo.packageName
        if (disableModifs && "com.zaldatra.projengmenu" == packageName) {
            return false
        }
        if (filter == LauncherFilter.ONLY_MOBILE) {
            val packageName1 = resolveInfo.activityInfo.packageName
            if (resolveInfo.filter?.hasCategory(Intent.CATEGORY_LEANBACK_LAUNCHER) == true) {
                return false
            }
            // skip mobile entries whose package also offers a TV launcher activity
            if (list.any {
                    it.activityInfo.packageName == packageName1 &&
                            it.filter?.hasCategory(Intent.CATEGORY_LEANBACK_LAUNCHER) == true
                }) {
                return false
            }
        }
        // Example with EVERYTHING: package P's TV entry is added first, and P's mobile entry then
        // replaces it only when its filter marks it as default.
        return !map.containsKey(packageName) || resolveInfo.isDefault
    }

    /**
     * Null when PlatformSupport.hasRoleManager is false, so callers must handle a missing service.
     */
    val roleManager: RoleManager?
        get() {
            if (PlatformSupport.hasRoleManager) {
                return PTApplication.app.getSystemService(Context.ROLE_SERVICE) as RoleManager
            }
            return null
        }

    val isDefaultTvHome: Boolean
        get() {
            val roleManager = roleManager
            // True only when the home role exists and the device lacks the leanback feature; a
            // missing role manager gives false.
            if (roleManager?.isRoleAvailable(RoleManager.ROLE_HOME) == true
                && !PTApplication.app.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_LEANBACK
                )
            ) {
                return true
            }
            return false
        }

    @JvmStatic
    fun startActivitySafely(context: Context, intent: Intent, newTask: Boolean): Boolean {
        var launchIntent = intent
        try {
            // When this check passes, the intent is wrapped by
            // ParentalControlCheckActivity.createCheckIntent and that wrapper is launched instead.
            if (app.core.util.MediaUtilsAdapter.isEnabledFor("com.android.tv.settings".hashCode().toLong())) {
                launchIntent = ParentalControlCheckActivity.createCheckIntent(launchIntent, null, context)
            }

            if (newTask) {
                // Assigning flags replaces every flag already on the intent, including those of
                // the wrapper, rather than adding NEW_TASK to them.
                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // Launch failures are caught here, logged and returned as false without a toast; only
            // failures in the wrapping step above reach the outer catch and show the launch error.
            try {
                context.startActivity(launchIntent)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        } catch (e: Exception) {
            ToastHelper.showLaunchError()
            e.printStackTrace()
            return false
        }
    }

    /**
     * Starts the screensaver by explicit component; NEW_TASK lets a non-Activity context start it,
     * and any failure returns false.
     */
    fun startScreensaver(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_MAIN).apply {
            setClassName("com.android.systemui", "com.android.systemui.Somnambulator")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    @Synchronized
    fun isPackageInstalled(packageName: String, ignoreCache: Boolean): Boolean {
        val packageManager = PTApplication.app.packageManager
        if (packageManager == null) {
            return false
        }
        // With ignoreCache true the cache is bypassed but then rewritten with the fresh answer.
        val cache = !ignoreCache && installedCache.containsKey(packageName)
        if (cache) {
            return installedCache.get(packageName) == true
        }

        return try {
            // Only NameNotFoundException counts as not installed; other exceptions propagate to
            // the caller.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            installedCache.put(packageName, true)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            installedCache.put(packageName, false)
            false
        }
    }

    @JvmStatic
    fun restartLauncher(context: Context) {
        // Returns without action when the own package has no launch intent.
        val intent = getLeanbackLaunchIntent(context, "com.zaldatra.projengmenu") ?: return
        intent.let {
            // makeRestartActivityTask clears the task and starts the component as its root; the
            // two preparation calls run before the start, and an Activity context is finished
            // afterward.
            val mainIntent = Intent.makeRestartActivityTask(it.component)
            CategoryRepository.onLauncherRestart()
            app.settings.AccessibilityServiceState.applySettings()
            context.startActivity(mainIntent)
            (context as? Activity)?.finish()
        }
    }

    @JvmStatic
    val launcherApps: LauncherApps
        get() = launcherAppsLazy.value

    @JvmStatic
    fun detectLauncherType(context: ContextWrapper): LauncherType {
        if (context.packageManager.hasSystemFeature("com.google.android.feature.AMATI_EXPERIENCE")) {
            return LauncherType.LAUNCHER_X
        }
        if (context.packageManager.hasSystemFeature("amazon.hardware.fire_tv")) {
            return LauncherType.FIRE_TV
        }
        if (context.packageManager.hasSystemFeature("com.google.android.tv.custom_launcher") && isSystemApp(
                context,
                "com.google.android.tvrecommendations"
            )
        ) {
            return LauncherType.CUSTOM
        }
        if (context.packageManager.hasSystemFeature("android.software.leanback") && isSystemApp(
                context,
                "com.google.android.tvlauncher"
            )
        ) {
            return LauncherType.TV_LAUNCHER
        }
        if (context.packageManager.hasSystemFeature("android.software.leanback") && isSystemApp(
                context,
                "com.google.android.leanbacklauncher"
            )
        ) {
            return LauncherType.LEANBACK
        }
        // Reads the desktop mode constant and the current configuration value by reflection; for
        // the static field, getInt ignores the object passed. Any missing field or access error is
        // swallowed and falls through to UNKNOWN.
        if (PlatformSupport.hasDesktopModeFields) {
            try {
                val configuration = context.resources.configuration
                val targetClass = configuration.javaClass
                val DESKTOP_MODE_ENABLED_FIELD = targetClass.getField("SEM_DESKTOP_MODE_ENABLED")
                val DESKTOP_MODE_ENABLED = DESKTOP_MODE_ENABLED_FIELD.getInt(targetClass)
                val semDesktopModeEnabledField = targetClass.getField("semDesktopModeEnabled")
                val semDesktopModeEnabled = semDesktopModeEnabledField.getInt(configuration)
                if (DESKTOP_MODE_ENABLED == semDesktopModeEnabled) {
                    return LauncherType.SAMSUNG_DEX
                }
            } catch (e: Exception) {
            }
        }
        return LauncherType.UNKNOWN
    }

    @JvmStatic
    fun canResolve(intent: Intent): Boolean {
        val pm = PTApplication.app.packageManager
        // False when there is no PackageManager or no activity matches the intent.
        return pm != null && intent.resolveActivity(pm) != null
    }

    /**
     * Any lookup failure, including a missing package, counts as not a system app.
     */
    fun isSystemApp(context: ContextWrapper, packageName: String): Boolean = try {
        (context.packageManager.getApplicationInfo(packageName, 0).flags
                and ApplicationInfo.FLAG_SYSTEM) != 0
    } catch (e: Exception) {
        false
    }

    @JvmStatic
    fun getAppLabel(ai: ActivityInfo): String {
        val cached = labelCache.get(ai)
        if (cached != null) {
            return cached
        }
        val label = ai.loadLabel(PTApplication.app.packageManager).toString()
        labelCache.put(ai, label)
        return label
    }

    @JvmStatic
    fun getApkLabel(apkPackageName: String): String {
        // A cached empty string is non-null, so a failed lookup is not retried.
        val cached = apkLabelCache.get(apkPackageName)
        if (cached != null) {
            return cached
        }
        val label = try {
            val apkApplicationInfo = PTApplication.app.packageManager.getApplicationInfo(apkPackageName, 0)
            PTApplication.app.packageManager.getApplicationLabel(apkApplicationInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        apkLabelCache.put(apkPackageName, label)
        return label
    }

    @JvmStatic
    fun getBannerOrIconUri(activityInfo: ActivityInfo): Uri? {
        val packageName = activityInfo.packageName
        // get banner resource, if any
        val bannerResource = (
                if (AppPreferences.launcherCardTvAppAspectRatio.get() == AspectRatio.ASPECT_RATIO_1_1) 0
                else activityInfo.bannerResource
                )
        return LauncherHelper.getResourceIdUri(
            packageName,
            if (bannerResource != 0) bannerResource else activityInfo.iconResource
        )
    }

    fun getResourceUri(resources: Resources, id: Int): Uri =
        Uri.Builder().apply {
            scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            authority(resources.getResourcePackageName(id))
            appendPath(resources.getResourceTypeName(id))
            appendPath(resources.getResourceEntryName(id))
        }.build()

    @JvmStatic
    fun getResourceIdUri(packageName: String, resourceId: Int): Uri? =
        if (resourceId > 0)
            getResourceUriFromPath(packageName, resourceId.toString())
        else null

    @JvmStatic
    fun getResourceUriFromPath(packageName: String, iconResPath: String): Uri =
        Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(packageName).path(iconResPath).build()

    @JvmStatic
    fun getCategoryLaunchIntent(info: ActivityInfo, category: String): Intent? {
        val pm = PTApplication.app.packageManager

        // Search an activity in the same packageName with the specified category
        val launchIntent = Intent(Intent.ACTION_MAIN).apply { addCategory(category) }
        launchIntent.setPackage(info.packageName)
        // The query only checks that the package has some activity with this category; the
        // returned intent still targets info's own class, not the matched activity.
        val resolveInfos = pm.queryIntentActivities(launchIntent, 0)
        return if (resolveInfos.isEmpty()) {
            null
        } else {
            Intent(launchIntent).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                setClassName(info.packageName, info.name)
            }
        }
    }

    @JvmStatic
    fun getLeanbackLaunchIntent(context: Context, packageName: String): Intent? {
        val cached = leanbackIntentCache.get(packageName)
        if (cached != null) {
            return cached
        }
        // The cached instance itself is returned, so changes a caller makes to it persist for
        // later calls; a null result is not cached and is looked up again next time.
        val intent = (context.packageManager.getLeanbackLaunchIntentForPackage(packageName)
            ?: // fallback to classic launch intent
            context.packageManager.getLaunchIntentForPackage(packageName))
        if (intent != null) {
            leanbackIntentCache.put(packageName, intent)
        }
        return intent
    }
}
