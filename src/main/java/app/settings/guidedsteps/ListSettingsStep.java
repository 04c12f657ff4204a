/*
 * Manages the left headers column of the main browse screen: six toggles for whether headers are
 * enabled and which of their parts are shown. Each matched click stores the toggle through
 * ActionHelper.applyChecked. updateFragmentLayout then runs the base refresh and sets the main
 * fragment's headers state from leftHeadersEnabled. Finally MainActivity.settingsChanged is
 * raised. onResumeExtras repeats only the headers-state step, so the screen shows the stored
 * choice again when the page resumes.
 */
package app.settings.guidedsteps;

import com.zaldatra.projengmenu.ui.home.MainFragment;
import androidx.leanback.app.BrowseSupportFragment;

import com.zaldatra.projengmenu.ui.home.MainActivity;

import helpers.ActionHelper;
import app.home.AppPreferences;
import app.home.PreferenceItem;
import app.preferences.ui.PreferenceGuidedFragment;

import java.util.ArrayList;

public final class ListSettingsStep extends PreferenceGuidedFragment {
    public final boolean enabled = true;

    public ListSettingsStep() {
        super(2132148245, 2132082920, 2132082882, 2132083339, 2131231032);
    }

    @Override
    public final boolean isFullScreenLayout() {
        return this.enabled;
    }

    @Override
    public final void updateFragmentLayout() {
        // The base refresh runs first and the headers state is set after it. onResumeExtras below
        // sets the headers state without the base refresh.
        super.updateFragmentLayout();
        MainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            // true maps to HEADERS_ENABLED and false to HEADERS_HIDDEN. The other
            // BrowseSupportFragment headers state, HEADERS_DISABLED, is never chosen here.
            mainFragment.setHeadersState((Boolean) AppPreferences.leftHeadersEnabled.getValue() ? BrowseSupportFragment.HEADERS_ENABLED : BrowseSupportFragment.HEADERS_HIDDEN);
        }
    }

    @Override
    public final void onResumeExtras() {
        // Same mapping as in updateFragmentLayout; it is skipped when getMainFragment returns
        // null.
        MainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            mainFragment.setHeadersState((Boolean) AppPreferences.leftHeadersEnabled.getValue() ? BrowseSupportFragment.HEADERS_ENABLED : BrowseSupportFragment.HEADERS_HIDDEN);
        }
    }

    @Override
    public final void onCreateActions(java.util.List list, android.os.Bundle savedInstanceState) {
        // In this class only leftHeadersEnabled feeds setHeadersState; the other five toggles are
        // only stored.
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.leftHeadersEnabled)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.showLeftHeaders)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.showLeftHeadersIcon)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.showLeftHeadersTitle)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.showLeftHeadersReorder)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.showLeftHeadersSettings)));
    }

    @Override
    public final void onGuidedActionClicked(androidx.leanback.widget.GuidedAction action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // At most one branch below matches. After the chain, the layout refresh and the
        // settingsChanged flag run for every id, matched or not.
        long actionId = action.getId();
        PreferenceItem listFirstToggle = AppPreferences.leftHeadersEnabled;
        if (actionId == listFirstToggle.getId()) {
            ActionHelper.applyChecked(action, listFirstToggle);
        } else {
            PreferenceItem listSecondToggle = AppPreferences.showLeftHeaders;
            if (actionId == listSecondToggle.getId()) {
                ActionHelper.applyChecked(action, listSecondToggle);
            } else {
                PreferenceItem listThirdToggle = AppPreferences.showLeftHeadersIcon;
                if (actionId == listThirdToggle.getId()) {
                    ActionHelper.applyChecked(action, listThirdToggle);
                } else {
                    PreferenceItem listFourthToggle = AppPreferences.showLeftHeadersTitle;
                    if (actionId == listFourthToggle.getId()) {
                        ActionHelper.applyChecked(action, listFourthToggle);
                    } else {
                        PreferenceItem listFifthToggle = AppPreferences.showLeftHeadersReorder;
                        if (actionId == listFifthToggle.getId()) {
                            ActionHelper.applyChecked(action, listFifthToggle);
                        } else {
                            PreferenceItem listSixthToggle = AppPreferences.showLeftHeadersSettings;
                            if (actionId == listSixthToggle.getId()) {
                                ActionHelper.applyChecked(action, listSixthToggle);
                            }
                        }
                    }
                }
            }
        }
        // Because updateFragmentLayout reads leftHeadersEnabled after applyChecked has stored it,
        // turning that toggle off hides the headers at once.
        updateFragmentLayout();
        MainActivity.settingsChanged = true;
    }
}
