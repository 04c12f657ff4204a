/*
 * Waits half a second, then pops the parent back stack if it has entries; otherwise, or if that
 * lookup throws, finishes the hosting activity.
 */
package app.settings.preferences

import com.zaldatra.projengmenu.ui.settings.preferenceFragment.BasePreferencesFragment
import kotlinx.coroutines.delay

suspend fun finishActivity(fragment: BasePreferencesFragment) {
    delay(500)

    try {
        val fragmentManager = fragment.parentFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
            return
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    fragment.activity?.finish()
}
