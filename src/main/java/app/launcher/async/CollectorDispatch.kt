/*
 * Routes values from several flows by an integer kind fixed at construction: each
 * CollectorDispatch pairs a kind with a target, and emit casts both the target and the value to
 * the types that kind expects, so a mismatch fails with ClassCastException at emit time. The
 * accessibility kind reads and writes static flags on ProjectivyAccessibilityService, so state
 * carries across emissions. Those flags track a package entering and later leaving the foreground,
 * and the leaving emission posts delayed work on the service handler.
 */
package app.launcher.async

import accessibility.PackageActivity
import accessibility.SystemTweakTask
import android.content.Intent
import app.coroutine.Closed
import app.coroutine.Failed
import app.coroutine.FlowResult
import app.coroutine.Initial
import app.coroutine.Value
import app.home.AppPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService
import com.zaldatra.projengmenu.ui.home.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose emit body is selected by [kind].
 *
 * Kinds:
 *   - [KIND_LIBS_STATES_ITEMS] (0): maps the emitted items through the
 *     fragment's item adapter interceptor and sets them as the new list.
 *   - [KIND_DATASTORE_CHECKED_EMIT] (1): unwraps a DataStore state, rethrows
 *     its failure or forwards its value to the wrapped flow collector.
 *   - [KIND_ACCESSIBILITY_RUNNING_APP] (2): handles the app that came to the
 *     foreground in the accessibility service.
 *   - any other kind: shows the launcher when the screen turns on, if enabled.
 */
internal class CollectorDispatch(
    internal val kind: Int,
    internal val target: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            KIND_LIBS_STATES_ITEMS -> {
                @Suppress("UNCHECKED_CAST")
                updateAdapterItems(target as LibsSupportFragment, value as List<Any?>)
            }
            KIND_DATASTORE_CHECKED_EMIT -> {
                // Only a Value reaches the wrapped collector. Closed and Failed rethrow their
                // stored error, and Initial is treated as an impossible state, so the collecting
                // flow ends with an exception.
                when (val result = value as FlowResult<*>) {
                    is Value<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        (target as FlowCollector<Any?>).emit(result.value)
                    }
                    is Closed<*> -> throw result.error
                    is Failed<*> -> throw result.error
                    is Initial -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=" +
                            "907884&template=1466542"
                    )
                }
            }
            KIND_ACCESSIBILITY_RUNNING_APP -> {
                handleRunningApp(
                    target as ProjectivyAccessibilityService,
                    value as PackageActivity
                )
            }
            else -> {
                // The value must be a String for any kind other than 0 to 2. Because &&
                // short-circuits, the autostart preference is read only when the action is screen
                // on.
                if (value as String == Intent.ACTION_SCREEN_ON &&
                    AppPreferences.autostartLeavingStandby.get()
                ) {
                    showLauncherFromBoot(target as MainActivity, false)
                }
            }
        }
    }

    private fun updateAdapterItems(fragment: LibsSupportFragment, items: List<Any?>) {
        // Reads the fragment's private itemAdapter field through reflection, so this depends on
        // that field keeping its name and type.
        @Suppress("UNCHECKED_CAST") val adapter = LibsSupportFragment::class.java.getDeclaredField("itemAdapter").apply { isAccessible = true }.get(fragment) as com.mikepenz.fastadapter.adapters.ItemAdapter<com.mikepenz.fastadapter.IItem<*>>
        // Each item goes through the adapter's interceptor, and mapNotNullTo drops null results,
        // so the new list can be shorter than items.
        adapter.setNewList(items.mapNotNullTo(ArrayList()) { adapter.interceptor(it as com.mikepenz.fastadapter.IItem<*>) }, true)
    }

    private fun handleRunningApp(service: ProjectivyAccessibilityService, activity: PackageActivity) {
        val handler = service.handler
        val activityName = activity.activityName
        val packageName = activity.packageName

        // Another installed launcher came to the foreground
        if (ProjectivyAccessibilityService.settingEnabled) {
            val launchers = service.homeActivities
            // Fires only for a different package with a non-empty activity name that matches a
            // home activity by its name or by its targetActivity.
            if (packageName != "com.zaldatra.projengmenu" && activityName.isNotEmpty() &&
                launchers.any {
                    it.packageName == packageName &&
                        (it.name == activityName || it.targetActivity == activityName)
                }
            ) {
                handler.post(service.homeRunnable)
            }
        }

        // Reports the first foreground app once if it is not a known TV input app
        if (ProjectivyAccessibilityService.checkPassthroughInput) {
            // The own-package check here ignores case, while the one above is case-sensitive.
            if (!activity.isTvInputApp() && !"com.zaldatra.projengmenu".equals(packageName, ignoreCase = true)) {
                FirebaseCrashlytics.getInstance().recordException(
                    Exception("Unknown Passthrough Tv Input app : $packageName $activityName")
                )
            }
            // Cleared whether or not anything was recorded, so the check runs on just one emission
            // after being enabled.
            ProjectivyAccessibilityService.checkPassthroughInput = false
        }

        service.scheduleRunnable.run()
        // Recomputed on every emission, so it reflects only the latest foreground package.
        ProjectivyAccessibilityService.watchedPackageInForeground =
            packageName in ProjectivyAccessibilityService.systemPackages

        // All four conditions must hold, and eventDelay must be strictly above 30000: 30001
        // passes, while 30000 does not.
        if (ProjectivyAccessibilityService.bootKeyEnabled && service.isScreenInteractive() &&
            !activity.isTvInputApp() && service.eventDelay > 30000L
        ) {
            service.returnToLauncher()
        }

        if (ProjectivyAccessibilityService.menuKeyEnabled) {
            // The flag makes the task run once per entry, so repeated emissions for the same
            // package do nothing more.
            if (packageName == "com.android.vending" && !ProjectivyAccessibilityService.playStoreInForeground) {
                SystemTweakTask(0).execute(arrayOf(true))
                ProjectivyAccessibilityService.playStoreInForeground = true
            } else if (packageName != "com.android.vending" && ProjectivyAccessibilityService.playStoreInForeground) {
                // Posted on each later emission for another package while the flag remains set.
                handler.postDelayed(service.alarmRunnable, 2000L)
            }
        }

        // Entering only sets the flag. Leaving clears it first, so longPressRunnable is posted
        // once, 2000 ms later.
        if (packageName == "com.xiaomi.mitv.upgrade" && !ProjectivyAccessibilityService.upgradeAppInForeground) {
            ProjectivyAccessibilityService.upgradeAppInForeground = true
        } else if (packageName != "com.xiaomi.mitv.upgrade" && ProjectivyAccessibilityService.upgradeAppInForeground) {
            ProjectivyAccessibilityService.upgradeAppInForeground = false
            handler.postDelayed(service.longPressRunnable, 2000L)
        }
    }

    /**
     * Kinds outside these three fall through to the screen-on branch.
     */
    companion object {
        const val KIND_LIBS_STATES_ITEMS: Int = 0
        const val KIND_DATASTORE_CHECKED_EMIT: Int = 1
        const val KIND_ACCESSIBILITY_RUNNING_APP: Int = 2
    }
}
