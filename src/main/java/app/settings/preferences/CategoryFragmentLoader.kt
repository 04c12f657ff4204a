package app.settings.preferences

import android.os.Bundle
import app.launcher.task.FloatingDialogActivity
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.ChannelsPreferencesFragment
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.CategoryPreferencesFragment
import app.ui2.ContentFragment
import kotlinx.coroutines.delay

/**
 * Does nothing when the host is not a FloatingDialogActivity or no fragment sits in the content
 * view. The id is passed under "catId".
 */
suspend fun loadCategoryFragment(fragment: ChannelsPreferencesFragment, categoryId: Int) {
    delay(50L)
    val categoriesFragment = CategoryPreferencesFragment()
    val arguments = Bundle(1)
    arguments.putInt("catId", categoryId)
    categoriesFragment.Y(arguments)
    (fragment.n() as? FloatingDialogActivity)?.n()
        ?.J(android.R.id.content)
        ?.let { (it as ContentFragment).d0(categoriesFragment) }
}
