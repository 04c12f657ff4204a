/*
 * Offers two idle-screen preferences, an opacity level and a no-clock-fade toggle, and pushes
 * their stored values to the main fragment through refreshFragment. refreshFragment runs on
 * resume, in place of the base layout update, and after every click. As a result the main fragment
 * is handed the values read back from AppPreferences, not the action's own state. Unlike most
 * steps here, clicks in this step do not raise MainActivity.settingsChanged.
 */
package app.settings.guidedsteps;

import androidx.leanback.widget.GuidedAction;

import com.zaldatra.projengmenu.ui.home.MainFragment;

import actions.ValueAction;
import helpers.ActionHelper;
import app.home.AppPreferences;
import app.home.PreferenceItem;
import app.preferences.ui.PreferenceGuidedFragment;

import java.util.ArrayList;

public final class FragmentSettingsStep extends PreferenceGuidedFragment {
    public final boolean enabled = true;

    public FragmentSettingsStep() {
        super(2132148245, 2132082822, 2132082882, 2132083339, 2131231032);
    }

    @Override
    public final boolean isFullScreenLayout() {
        return this.enabled;
    }

    @Override
    public final void updateFragmentLayout() {
        // Overrides the layout update with refreshFragment alone; the base implementation is not
        // called here.
        refreshFragment();
    }

    @Override
    public final void onResumeExtras() {
        // Reapplies the stored values whenever the page resumes.
        refreshFragment();
    }

    public final void refreshFragment() {
        // When getMainFragment returns null, this method does nothing.
        MainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            // Casting the opacity to Number and calling floatValue accepts it whether it is stored
            // as a Float, Double or Integer. The Boolean is passed through as the stored object.
            mainFragment.applyFragmentSettings(((Number) AppPreferences.launcherIdleOpacity.getValue()).floatValue(), (Boolean) AppPreferences.launcherIdleNoClockFade.getValue());
        }
    }

    @Override
    public final void onCreateActions(java.util.List list, android.os.Bundle savedInstanceState) {
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.launcherIdleOpacity)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.launcherIdleNoClockFade)));
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        long actionId = action.getId();
        PreferenceItem fragmentToggle = AppPreferences.launcherIdleNoClockFade;
        if (actionId == fragmentToggle.getId()) {
            // Values are stored only when action.isEnabled() returns true. refreshFragment still runs
            // either way.
            if (action.isEnabled()) {
                ActionHelper.applyChecked(action, fragmentToggle);
            }
        } else {
            PreferenceItem fragmentLevel = AppPreferences.launcherIdleOpacity;
            // The opacity is saved only when its action is enabled and its id matches; any other
            // id skips straight to the refresh.
            if (actionId == fragmentLevel.getId() && action.isEnabled()) {
                fragmentLevel.setValue(((ValueAction) action).getValue());
            }
        }
        // Runs for every click, matched or not, so the main fragment is reset to whatever is
        // stored now.
        refreshFragment();
    }
}
