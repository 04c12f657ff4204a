package accessibility

/**
 * The app in the foreground as the accessibility service last saw it: its package and the class
 * name of the window that came up. The empty instance stands for "nothing seen yet". A data class,
 * so the service's state flow only emits when the package or the class changes.
 */
data class PackageActivity(
    val packageName: String = "",
    val activityName: String = "",
) {
    /**
     * The system volume panel (a dialog or an activity whose class names "Volume") is in front.
     */
    fun isVolumeActivity(): Boolean = activityName.contains("volume", ignoreCase = true)

    /**
     * Windows that are not apps of their own: the system UI, the framework's own dialogs and
     * plain widget classes (popups, menus, toasts). They must not replace the foreground app.
     */
    fun matchesExcludedPackage(): Boolean =
        packageName.isEmpty() ||
            packageName in EXCLUDED_PACKAGES ||
            EXCLUDED_CLASS_PREFIXES.any { activityName.startsWith(it) }

    /**
     * A TV input or TV player app: the package of a live TV / HDMI passthrough player.
     */
    fun isTvInputApp(): Boolean {
        val name = packageName.lowercase()
        return name in TV_INPUT_PACKAGES || TV_INPUT_MARKERS.any { name.contains(it) }
    }

    companion object {
        private val EXCLUDED_PACKAGES = setOf("android", "com.android.systemui")
        private val EXCLUDED_CLASS_PREFIXES = listOf("android.widget.", "android.view.", "android.app.Dialog")
        private val TV_INPUT_PACKAGES = setOf(
            "com.android.tv",
            "com.google.android.tv",
            "com.fengmi.tvinput",
            "com.formovie.fmmediaselect",
        )
        private val TV_INPUT_MARKERS = listOf("tvplayer", "tvinput", "tvcenter", "livetv", ".tvview")
    }
}
