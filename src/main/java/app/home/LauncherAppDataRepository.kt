package app.home

import app.backup.LauncherHelper

/**
 * The per-app data the launcher caches while showing cards: labels, launch activities and intents.
 */
object LauncherAppDataRepository {
    /** Forgets every cached app entry, so the next lookup reads the package manager again. */
    @JvmStatic
    fun invalidateCache() {
        LauncherHelper.labelCache.clear()
        LauncherHelper.apkLabelCache.clear()
        LauncherHelper.installedCache.clear()
        LauncherHelper.activityListCache.clear()
        LauncherHelper.leanbackIntentCache.clear()
    }
}
