package app.settings.guidedsteps;

import androidx.leanback.widget.B_2;

import com.zaldatra.projengmenu.ui.home.MainActivity;

import actions.ValueAction;
import helpers.ActionHelper;
import app.home.AppPreferences;
import app.home.PreferenceItem;
import app.preferences.ui.PreferenceGuidedFragment;

import java.util.ArrayList;

/**
 * Guided step for the display preferences. Each action is built from its preference, and clicks
 * are matched back by comparing ids.
 */
public final class DisplaySettingsStep extends PreferenceGuidedFragment {
    public final boolean enabled = true;

    public DisplaySettingsStep() {
        super(2132148245, 2132082805, 2132082882, 2132083339, 2131231032);
    }

    @Override
    public final boolean isFullScreenLayout() {
        return this.enabled;
    }

    @Override
    public final void buildActions(ArrayList list) {
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.displayFirstToggle)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.displaySecondToggle)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.displayFirstFloat)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.displayThirdToggle)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.displayFourthToggle)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.displaySecondFloat)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.displayThirdFloat)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.displayFifthToggle)));
    }

    /**
     * Toggles go through ActionHelper.applyChecked. Float preferences take the ValueAction value
     * as is, so an action with one of those ids that is not a ValueAction fails with
     * ClassCastException.
     */
    @Override
    public final void onActionClicked(B_2 action) {
        y7.j_2.e("action", action);
        long actionId = action.a;
        PreferenceItem displayFirstToggle = AppPreferences.displayFirstToggle;
        if (actionId == displayFirstToggle.getId()) {
            ActionHelper.applyChecked(action, displayFirstToggle);
        } else {
            PreferenceItem displaySecondToggle = AppPreferences.displaySecondToggle;
            if (actionId == displaySecondToggle.getId()) {
                ActionHelper.applyChecked(action, displaySecondToggle);
            } else {
                PreferenceItem displayFirstFloat = AppPreferences.displayFirstFloat;
                if (actionId == displayFirstFloat.getId()) {
                    displayFirstFloat.setValue(((ValueAction) action).getValue());
                } else {
                    PreferenceItem displayThirdFloat = AppPreferences.displayThirdFloat;
                    if (actionId == displayThirdFloat.getId()) {
                        displayThirdFloat.setValue(((ValueAction) action).getValue());
                    } else {
                        PreferenceItem displaySecondFloat = AppPreferences.displaySecondFloat;
                        if (actionId == displaySecondFloat.getId()) {
                            displaySecondFloat.setValue(((ValueAction) action).getValue());
                        } else {
                            PreferenceItem displayThirdToggle = AppPreferences.displayThirdToggle;
                            if (actionId == displayThirdToggle.getId()) {
                                ActionHelper.applyChecked(action, displayThirdToggle);
                            } else {
                                PreferenceItem displayFourthToggle = AppPreferences.displayFourthToggle;
                                if (actionId == displayFourthToggle.getId()) {
                                    ActionHelper.applyChecked(action, displayFourthToggle);
                                } else {
                                    PreferenceItem displayFifthToggle = AppPreferences.displayFifthToggle;
                                    if (actionId == displayFifthToggle.getId()) {
                                        ActionHelper.applyChecked(action, displayFifthToggle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Both run after any click, matched or not, so even an unmatched id marks settings as
        // changed.
        updateFragmentLayout();
        MainActivity.settingsChanged = true;
    }
}
