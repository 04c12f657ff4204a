package app.callbacks

import app.guided.ChangelogFragment
import app.preferences.ui.PreferenceGuidedFragment

/** Builds the changelog step that the about page's Changelog row opens. */
object Notifier {
    /** The changelog step; [caller] is the screen that shows it, the step does not depend on it. */
    @JvmStatic
    fun createFragment(caller: Any?): PreferenceGuidedFragment = ChangelogFragment()
}
