/*
 * After a short pause, builds a category preferences screen for categoryId and hands it to the
 * content fragment of the hosting floating dialog.
 */
package app.settings.preferences

import android.os.Bundle
import app.launcher.task.FloatingDialogActivity
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.ChannelsPreferencesFragment
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.CategoryPreferencesFragment
import app.settings.ContentFragment
import kotlinx.coroutines.delay

suspend fun loadCategoryFragment(fragment: ChannelsPreferencesFragment, categoryId: Int) {
    // The delay suspends without blocking. If the fragment has lost its activity by then, nothing
    // opens, and a content fragment that is not a ContentFragment throws.
    delay(50L)
    val categoriesFragment = CategoryPreferencesFragment()
    val arguments = Bundle(1)
    arguments.putInt("catId", categoryId)
    categoriesFragment.arguments = arguments
    (fragment.activity as? FloatingDialogActivity)?.supportFragmentManager
        ?.findFragmentById(android.R.id.content)
        ?.let { (it as ContentFragment).openFragment(categoriesFragment) }
}
