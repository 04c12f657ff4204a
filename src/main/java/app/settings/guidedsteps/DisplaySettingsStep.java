/*
 * Presents a full-screen guided settings page for home-screen layout. onCreateActions adds eight
 * preference actions in a fixed order, and onGuidedActionClicked matches the clicked action's id
 * against those same preferences to store a new value. Toggles go through
 * ActionHelper.applyChecked. The row-spacing, row-alpha and top-margin items read a number from
 * the action cast to ValueAction. After each click the inherited updateFragmentLayout runs and the
 * static MainActivity.settingsChanged flag is raised.
 */
package app.settings.guidedsteps;

import androidx.leanback.widget.GuidedAction;

import com.zaldatra.projengmenu.ui.home.MainActivity;

import actions.ValueAction;
import helpers.ActionHelper;
import app.home.AppPreferences;
import app.home.PreferenceItem;
import app.preferences.ui.PreferenceGuidedFragment;

import java.util.ArrayList;

public final class DisplaySettingsStep extends PreferenceGuidedFragment {
    /**
     * Returned by isFullScreenLayout; as a final field initialised to true, every instance asks
     * for the full-screen layout.
     */
    public final boolean enabled = true;

    public DisplaySettingsStep() {
        // Five resource ids are passed unchanged to the base class; among the steps shown, only
        // the second id differs from one step to the next.
        super(2132148245, 2132082805, 2132082882, 2132083339, 2131231032);
    }

    @Override
    public final boolean isFullScreenLayout() {
        return this.enabled;
    }

    @Override
    public final void onCreateActions(java.util.List list, android.os.Bundle savedInstanceState) {
        // The order of these adds is the order shown on screen. The click handler finds each
        // action again by comparing its id with the item's getId().
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.showTopHeaders)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.showTopHeadersIcon)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.rowSpacing)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.hideRowsAboveSelection)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.launcherCategoryRememberFocusedCardPosition)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.unselectedRowAlpha)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.launcherTopMargin)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.launcherCategoryTintCustomIcons)));
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // Each branch below compares this id with one preference's id. An id matching none stores
        // nothing, but the refresh and flag at the end still run.
        long actionId = action.getId();
        PreferenceItem displayFirstToggle = AppPreferences.showTopHeaders;
        if (actionId == displayFirstToggle.getId()) {
            ActionHelper.applyChecked(action, displayFirstToggle);
        } else {
            PreferenceItem displaySecondToggle = AppPreferences.showTopHeadersIcon;
            if (actionId == displaySecondToggle.getId()) {
                ActionHelper.applyChecked(action, displaySecondToggle);
            } else {
                PreferenceItem displayFirstFloat = AppPreferences.rowSpacing;
                if (actionId == displayFirstFloat.getId()) {
                    // The cast assumes the action built for this numeric item is a ValueAction.
                    // The value is stored as getValue returns it, with no narrowing to int.
                    displayFirstFloat.setValue(((ValueAction) action).getValue());
                } else {
                    PreferenceItem displayThirdFloat = AppPreferences.launcherTopMargin;
                    if (actionId == displayThirdFloat.getId()) {
                        displayThirdFloat.setValue(((ValueAction) action).getValue());
                    } else {
                        PreferenceItem displaySecondFloat = AppPreferences.unselectedRowAlpha;
                        if (actionId == displaySecondFloat.getId()) {
                            displaySecondFloat.setValue(((ValueAction) action).getValue());
                        } else {
                            PreferenceItem displayThirdToggle = AppPreferences.hideRowsAboveSelection;
                            if (actionId == displayThirdToggle.getId()) {
                                ActionHelper.applyChecked(action, displayThirdToggle);
                            } else {
                                PreferenceItem displayFourthToggle = AppPreferences.launcherCategoryRememberFocusedCardPosition;
                                if (actionId == displayFourthToggle.getId()) {
                                    ActionHelper.applyChecked(action, displayFourthToggle);
                                } else {
                                    PreferenceItem displayFifthToggle = AppPreferences.launcherCategoryTintCustomIcons;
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
        // The refresh comes before the flag, and both run for every click, including one that
        // matched no preference.
        updateFragmentLayout();
        MainActivity.settingsChanged = true;
    }
}
