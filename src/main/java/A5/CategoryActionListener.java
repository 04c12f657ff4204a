package A5;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import actions.Action;
import actions.CategoryConfig;

import app.home.CategoryRepository;

import com.zaldatra.projengmenu.ui.settings.preferenceFragment.CategoryPreferencesFragment;

/**
 * Click on an app of the "excluded apps" group of a category's settings: takes the app back into
 * the category, saves the categories, drops the entry (and the group once it is empty) and
 * refreshes the category on the home screen.
 */
public final class CategoryActionListener implements Preference.OnPreferenceClickListener {
    public final Preference preference;
    public final CategoryPreferencesFragment fragment;
    public final Action action;
    public final int kind;

    public CategoryActionListener(Preference preference, CategoryPreferencesFragment fragment, Action action, int kind) {
        this.preference = preference;
        this.fragment = fragment;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceClick(Preference clicked) {
        CategoryConfig category = this.fragment.getCategoryModel();
        if (category.isExcluded(this.action.actionId)) {
            category.toggleHidden(this.action.actionId);
            CategoryRepository.saveCategories();
        }
        PreferenceGroup group = this.preference.getParent();
        if (group != null) {
            group.removePreference(this.preference);
            if (group.getPreferenceCount() == 0) {
                group.setVisible(false);
            }
        }
        this.fragment.onPreferenceChangedRefresh();
        return true;
    }
}
