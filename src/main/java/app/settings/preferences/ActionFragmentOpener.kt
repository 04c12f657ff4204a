/*
 * Builds an ActionPreferencesFragment for the caller's action after a short delay and asks the
 * ContentFragment inside a FloatingDialogActivity to show it. In any other activity, nothing is
 * opened.
 */
package app.settings.preferences

import actions.ActivityAction
import android.os.Bundle
import app.launcher.task.FloatingDialogActivity
import app.settings.ContentFragment
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.ActionPreferencesFragment
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.CategoryAppsPreferencesFragment
import kotlinx.coroutines.delay

suspend fun openActionFragment(
    fragment: CategoryAppsPreferencesFragment,
    caller: ActivityAction
) {
    delay(50)

    val editActionFragment = ActionPreferencesFragment().apply {
        arguments = Bundle(1).apply {
            // The new fragment gets the caller's actionId as its only argument, under the key
            // "actionId".
            putInt("actionId", caller.actionId)
        }
    }

    val activity = fragment.getActivity()
    if (activity is FloatingDialogActivity) {
        // If no fragment fills android.R.id.content, the lookup yields null and the open call is
        // skipped.
        val contentFragment = activity.getSupportFragmentManager()
            .findFragmentById(android.R.id.content) as ContentFragment?
        contentFragment?.openFragment(editActionFragment)
    }
}
