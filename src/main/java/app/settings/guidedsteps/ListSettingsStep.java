package app.settings.guidedsteps;

import androidx.leanback.app.B_2;

import com.zaldatra.projengmenu.ui.home.MainActivity;

import helpers.ActionHelper;
import app.home.AppPreferences;
import app.home.PreferenceItem;
import app.preferences.ui.PreferenceGuidedFragment;

import java.util.ArrayList;

/**
 * Guided step for the six list toggles. listFirstToggle is also passed to the main fragment's o0
 * whenever the layout updates or the step resumes.
 */
public final class ListSettingsStep extends PreferenceGuidedFragment {
    public final boolean enabled = true;

    public ListSettingsStep() {
        super(2132148245, 2132082920, 2132082882, 2132083339, 2131231032);
    }

    @Override
    public final boolean isFullScreenLayout() {
        return this.enabled;
    }

    /**
     * Runs super first, then hands listFirstToggle to the main fragment. onActionClicked stores
     * the toggle before calling this, so o0 gets the new value.
     */
    @Override
    public final void updateFragmentLayout() {
        super.updateFragmentLayout();
        // getMainFragment here returns androidx.leanback.app.B_2, not the widget B_2 used for
        // actions.
        B_2 mainFragment = getMainFragment();
        if (mainFragment != null) {
            mainFragment.o0((Boolean) AppPreferences.listFirstToggle.getValue());
        }
    }

    /**
     * Same push as updateFragmentLayout but without the super call.
     */
    @Override
    public final void onResumeExtras() {
        B_2 mainFragment = getMainFragment();
        if (mainFragment != null) {
            mainFragment.o0((Boolean) AppPreferences.listFirstToggle.getValue());
        }
    }

    @Override
    public final void buildActions(ArrayList list) {
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.listFirstToggle)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.listSecondToggle)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.listThirdToggle)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.listFourthToggle)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.listFifthToggle)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.listSixthToggle)));
    }

    @Override
    public final void onActionClicked(androidx.leanback.widget.B_2 action) {
        y7.j_2.e("action", action);
        long actionId = action.a;
        PreferenceItem listFirstToggle = AppPreferences.listFirstToggle;
        if (actionId == listFirstToggle.getId()) {
            ActionHelper.applyChecked(action, listFirstToggle);
        } else {
            PreferenceItem listSecondToggle = AppPreferences.listSecondToggle;
            if (actionId == listSecondToggle.getId()) {
                ActionHelper.applyChecked(action, listSecondToggle);
            } else {
                PreferenceItem listThirdToggle = AppPreferences.listThirdToggle;
                if (actionId == listThirdToggle.getId()) {
                    ActionHelper.applyChecked(action, listThirdToggle);
                } else {
                    PreferenceItem listFourthToggle = AppPreferences.listFourthToggle;
                    if (actionId == listFourthToggle.getId()) {
                        ActionHelper.applyChecked(action, listFourthToggle);
                    } else {
                        PreferenceItem listFifthToggle = AppPreferences.listFifthToggle;
                        if (actionId == listFifthToggle.getId()) {
                            ActionHelper.applyChecked(action, listFifthToggle);
                        } else {
                            PreferenceItem listSixthToggle = AppPreferences.listSixthToggle;
                            if (actionId == listSixthToggle.getId()) {
                                ActionHelper.applyChecked(action, listSixthToggle);
                            }
                        }
                    }
                }
            }
        }
        // Runs after any click, matched or not, so settingsChanged is also set for unknown ids.
        updateFragmentLayout();
        MainActivity.settingsChanged = true;
    }
}
