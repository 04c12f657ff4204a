package app.launcher.async

import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to the main dispatcher and continues with [loadStates].
 */
internal suspend fun observeStates(fragment: LibsSupportFragment) {
    // The collector replaces adapter items, so it has to run on the main thread.
    withContext(Dispatchers.Main) {
        loadStates(fragment)
    }
}
