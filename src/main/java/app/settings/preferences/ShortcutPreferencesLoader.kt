package app.settings.preferences

import actions.ActivityAction
import actions.ShortcutIcons
import android.content.pm.ActivityInfo
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import app.backup.DebugFlags
import app.backup.LauncherHelper
import app.subtitle.ActionDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds one clickable preference per launcher shortcut of the caller's package, and makes the
 * category visible only when shortcuts exist. Shortcuts are queried on the IO dispatcher only when
 * DebugFlags.DEBUG is set. Otherwise the list is empty and the category is left untouched.
 */
suspend fun loadShortcutPreferences(caller: ActivityAction, preferenceCategory: PreferenceCategory) {
    // The payload must be an ActivityInfo; any other type throws a ClassCastException.
    val classPathName = (caller.payload as ActivityInfo).packageName
    val launcherShortcuts = if(DebugFlags.DEBUG) {
        withContext(Dispatchers.IO) {
            LauncherHelper.queryShortcuts(classPathName)
        }
    } else {
        emptyList()
    }
    if (launcherShortcuts.isNotEmpty()) {
        preferenceCategory.isVisible = true

        for (shortcutInfo in launcherShortcuts) {
            Preference(preferenceCategory.context, null).apply {
                title = shortcutInfo.shortLabel
                summary = shortcutInfo.longLabel

                // If an icon fails to load, that preference has no icon and the loop carries on.
                icon = try {
                    ShortcutIcons.getShortcutIcon(
                        LauncherHelper.getLauncherApps(),
                        shortcutInfo
                    )
                } catch (e: Exception) {
                    null
                }

                onPreferenceClickListener =
                    ActionDispatcher(
                        25,
                        shortcutInfo
                    )
            }.also { shortcutPreference ->
                preferenceCategory.addPreference(shortcutPreference)
            }

        }
    }
}
