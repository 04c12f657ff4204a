/*
 * Handles value changes on an action's settings screen, with the behaviour picked by the variant
 * number fixed at construction. Variant 0 stores a new custom title and pushes the action's title
 * back into the preference and the fragment's view. It then tells CategoryRepository that the
 * categories changed and clears the icon selection. Variant 1 moves the card to the position
 * parsed from the new value. Any other variant first takes the card out of its current place, then
 * moves it. Every path returns true, so the change is always accepted.
 */
package app.settings.preferences;

import androidx.preference.Preference;

import actions.CategoryConfig;

import app.home.CategoryRepository;

import com.zaldatra.projengmenu.ui.settings.preferenceFragment.ActionPreferencesFragment;

import java.io.Serializable;

import y7.j_2;

public final class ActionPreferenceChangeListener implements O1.n_2 {
    public final int variant;
    public final ActionPreferencesFragment fragment;

    public ActionPreferenceChangeListener(ActionPreferencesFragment actionPreferencesFragment, int variant) {
        this.variant = variant;
        this.fragment = actionPreferencesFragment;
    }

    @Override
    public final boolean a(Preference preference, Serializable serializable) {
        ActionPreferencesFragment fragment = this.fragment;
        switch (this.variant) {
            case 0: {
                int defaultValue = ActionPreferencesFragment.DEFAULT_VALUE;
                j_2.e("preference", preference);
                j_2.e("newValue", serializable);
                String str = null;
                String newValue = serializable instanceof String ? (String) serializable : null;
                // Only keep a custom title when it differs from the current one
                if (!j_2.a(newValue, fragment.getAction().getTitle()) && (serializable instanceof String)) {
                    str = (String) serializable;
                }
                // str stays null unless the check above passes. The title shown afterwards is read
                // back from the action, not taken from the raw input.
                fragment.getIconHelper().setCustomTitle(str);
                preference.G(fragment.getAction().getTitle());
                String title = fragment.getAction().getTitle();
                fragment.A0.d().H(title);
                CategoryRepository repository = CategoryRepository.INSTANCE;
                CategoryRepository.notifyCategoriesChanged();
                fragment.clearIconSelection();
                return true;
            }
            case 1: {
                int defaultValue = ActionPreferencesFragment.DEFAULT_VALUE;
                j_2.e("newValue", serializable);
                // The value must be a numeric String: "3" moves the card to target 3. A
                // non-numeric String throws NumberFormatException, and a non-String value throws
                // ClassCastException.
                fragment.moveCardToTarget(Integer.parseInt((String) serializable));
                fragment.refreshPreferences();
                return true;
            }
            default: {
                int defaultValue = ActionPreferencesFragment.DEFAULT_VALUE;
                j_2.e("newValue", serializable);
                int target = Integer.parseInt((String) serializable);
                CategoryConfig category = fragment.getViewModel();
                // Without a category the change is still reported as handled, but nothing moves or
                // refreshes.
                if (category != null) {
                    // A type-0 category is removed from favorites and any other type is unpinned,
                    // so the card leaves its old place before moveCardToTarget runs.
                    if (category.getType() == 0) {
                        fragment.removeFavorite();
                    } else {
                        fragment.unpinCard();
                    }
                    fragment.moveCardToTarget(target);
                    fragment.refreshPreferences();
                }
                return true;
            }
        }
    }
}
