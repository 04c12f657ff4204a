package app.home

import com.zaldatra.projengmenu.ui.home.MainActivity

/**
 * Tells the home screen that settings it reads when it builds its rows have changed.
 */
object AppPreferencesChangeNotifier {
    /** The home screen reloads its rows the next time it resumes. */
    @JvmStatic
    fun notifyPreferenceChange() {
        MainActivity.preferencesChanged = true
    }
}

/**
 * For settings that change how the home screen is laid out (card size, left headers) or what the
 * settings screens show: the home screen and the screens built from it are rebuilt from scratch the
 * next time the home activity resumes, instead of reusing the views made with the old value.
 */
fun clearDialogCache() {
    MainActivity.reloadOnNextActivityResume = true
}
