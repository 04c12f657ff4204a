/*
 * Shows the input settings screen: two entries that open the key-mapping and source-selection
 * steps, and a useInternalTv toggle that appears only when at least one input source is enabled.
 * Clicks are matched by id, and the toggle's id comes from its preference item.
 */
package app.language;

import android.os.Bundle;

import androidx.leanback.widget.GuidedAction;

import checks.NullChecks;

import helpers.ActionHelper;

import app.home.AppPreferences;
import app.home.PreferenceItem;
import app.home.TvInputRegistry;

import java.util.List;

import app.preferences.ui.PreferenceGuidedFragment;
import kotlin.jvm.internal.Intrinsics;

public final class InputSettingsFragment extends PreferenceGuidedFragment {
    public InputSettingsFragment() {
        super(2132148245, 2132082825, 2132082882, 2132083339, 2131231032);
    }

    @Override
    public final void onCreateActions(List arrayList, Bundle savedInstanceState) {
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(2L, 2132082945, null, true)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(1L, 2132082810, null, true)));
        // This is the same condition MainSettingsFragment uses to decide whether to offer this
        // screen at all.
        if (TvInputRegistry.hasEnabledSources()) {
            arrayList.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.useInternalTv)));
        }
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction b_2) {
        NullChecks.checkParameter("action", b_2);
        long j = b_2.getId();
        PreferenceItem preferenceItem = AppPreferences.useInternalTv;
        // The toggle's id, taken from the preference, is compared before the fixed ids 2 and 1. A
        // matching click flips the preference through ActionHelper.
        if (j == preferenceItem.getId()) {
            ActionHelper.handleToggle(b_2, preferenceItem);
            return;
        }
        if (j == 2) {
            KeyMappingFragment performBackNavigation = new KeyMappingFragment();
            Bundle arguments = getArguments();
            // The child step reuses this fragment's arguments, or gets an empty Bundle, so its
            // arguments are never null.
            performBackNavigation.setArguments(arguments == null ? new Bundle() : arguments);
            attachGuidedStep(performBackNavigation);
            return;
        }
        if (j == 1) {
            SourceSelectionFragment performBackNavigation2 = new SourceSelectionFragment();
            Bundle arguments2 = getArguments();
            performBackNavigation2.setArguments(arguments2 == null ? new Bundle() : arguments2);
            attachGuidedStep(performBackNavigation2);
        }
    }
}
