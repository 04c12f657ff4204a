/*
 * Handles preference changes on a category screen. The type fixed at construction picks one of
 * three branches: rename the subtitle, remove the category from the repository, or set its index
 * and register it with an UpdateTask. Each branch works on the fragment's category model, and the
 * change is always accepted by returning true.
 */
package app.settings.preferences

import androidx.preference.Preference
import app.home.CategoryRepository
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.CategoryPreferencesFragment
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.preference.Preference.OnPreferenceChangeListener as PreferenceChangeListener

/**
 * Listener voor preference-wijzigingen in het categorieënscherm.
 *
 * type = 0 → Subtitle wijzigen
 * type = 1 → "Verwijder" → verwijdert de categorie zelf
 * overig → Index wijzigen (gebruik newValue als index; -1 wist de prioriteit en zet index 0)
 */
class CategoryPreferenceChangeListener(private val fragment: CategoryPreferencesFragment, val type: Int) :
    PreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        if (type == 0) {
            fragment.getCategoryModel().setSubtitle(newValue as String)
            // The summary and the screen title read the subtitle back from the model, not from
            // newValue.
            preference.summary = fragment.getCategoryModel().getSubtitle()
            fragment.preferenceScreen.setTitle(fragment.getCategoryModel().getSubtitle())
            fragment.onPreferenceChangedRefresh()


        } else if (type == 1) {
            // Any value other than "1" leaves the category in place.
            if (newValue as String == "1") {
                val category = CategoryRepository.getById(fragment.getCategoryModel().getStableId())

                if (category != null) {
                    CategoryRepository.categories.remove(category)
                    CategoryRepository.refreshCategories()
                    CategoryRepository.notifyCategoriesChanged()
                }

                // The refresh runs on the main thread 50 ms later, even when no category matched
                // the stable id.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(50)
                    fragment.refreshPreferences()
                }
            }
        } else {
            val chosenIndex = (newValue as String).toInt()
            // For example, "-1" clears the priority and sets index 0, while "3" sets index 3 and
            // keeps the priority.
            if (chosenIndex == -1) {
                fragment.getCategoryModel().getPriority().clear()
                fragment.getCategoryModel().setIndex(0)
            } else {
                fragment.getCategoryModel().setIndex(chosenIndex)
            }
            CategoryRepository.register(
                fragment.getCategoryModel(),
                UpdateTask(fragment, 1)
            )
        }
        return true
    }
}
