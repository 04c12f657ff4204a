package app.settings.guidedsteps;

import androidx.leanback.widget.B_2;

import com.zaldatra.projengmenu.ui.home.MainFragment;

import actions.ValueAction;
import helpers.ActionHelper;
import app.home.AppPreferences;
import app.home.PreferenceItem;
import app.preferences.ui.PreferenceGuidedFragment;

import java.util.ArrayList;

/**
 * Pushes fragmentLevel and fragmentToggle straight to the main fragment on resume, on layout
 * updates and after each click.
 */
public final class FragmentSettingsStep extends PreferenceGuidedFragment {
    public final boolean enabled = true;

    public FragmentSettingsStep() {
        super(2132148245, 2132082822, 2132082882, 2132083339, 2131231032);
    }

    @Override
    public final boolean isFullScreenLayout() {
        return this.enabled;
    }

    /**
     * Overrides without calling super, so the inherited layout update never runs for this step.
     */
    @Override
    public final void updateFragmentLayout() {
        refreshFragment();
    }

    @Override
    public final void onResumeExtras() {
        refreshFragment();
    }

    public final void refreshFragment() {
        MainFragment mainFragment = getMainFragment();
        // Without a main fragment nothing is applied.
        if (mainFragment != null) {
            mainFragment.applyFragmentSettings(((Number) AppPreferences.fragmentLevel.getValue()).floatValue(), (Boolean) AppPreferences.fragmentToggle.getValue());
        }
    }

    @Override
    public final void buildActions(ArrayList list) {
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.fragmentLevel)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.fragmentToggle)));
    }

    @Override
    public final void onActionClicked(B_2 action) {
        y7.j_2.e("action", action);
        long actionId = action.a;
        PreferenceItem fragmentToggle = AppPreferences.fragmentToggle;
        if (actionId == fragmentToggle.getId()) {
            // Values are stored only when action.d() returns true. refreshFragment still runs
            // either way.
            if (action.d()) {
                ActionHelper.applyChecked(action, fragmentToggle);
            }
        } else {
            PreferenceItem fragmentLevel = AppPreferences.fragmentLevel;
            if (actionId == fragmentLevel.getId() && action.d()) {
                fragmentLevel.setValue(((ValueAction) action).getValue());
            }
        }
        refreshFragment();
    }
}
