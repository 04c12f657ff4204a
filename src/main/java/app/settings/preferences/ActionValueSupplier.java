/*
 * Supplies a value for the action settings screen on demand, chosen by the variant number. Variant
 * 0 returns the current action from the fragment's state, and any other variant returns the
 * details of the fragment's action.
 */
package app.settings.preferences;

import actions.Action;
import actions.InputSourceAction;

import app.home.InputSourceType;

import com.zaldatra.projengmenu.ui.settings.preferenceFragment.ActionPreferencesFragment;

public final class ActionValueSupplier implements x7.a_2 {
    public final int variant;
    public final ActionPreferencesFragment fragment;

    public ActionValueSupplier(ActionPreferencesFragment actionPreferencesFragment, int variant) {
        this.variant = variant;
        this.fragment = actionPreferencesFragment;
    }

    @Override
    public final Object b() {
        ActionPreferencesFragment fragment = this.fragment;
        switch (this.variant) {
            case 0: {
                int defaultValue = ActionPreferencesFragment.DEFAULT_VALUE;
                Action action = (Action) fragment.actionState.getValue();
                // When the state holds no action yet, the fragment's preferences are refreshed. An
                // input-source action for the Android source is returned in its place, so this
                // branch never returns null.
                if (action == null) {
                    fragment.refreshPreferences();
                    action = new InputSourceAction(InputSourceType.SOURCE_ANDROID);
                }
                return action;
            }
            default: {
                int defaultValue = ActionPreferencesFragment.DEFAULT_VALUE;
                return fragment.getAction().getDetails();
            }
        }
    }
}
