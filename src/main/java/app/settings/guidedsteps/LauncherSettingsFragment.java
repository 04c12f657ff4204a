/*
 * Root launcher settings screen, built as a guided step. onCreateActions adds six navigation rows
 * with fixed ids 1–6, a checkbox for loading cards while scrolling and a tint color preference.
 * onGuidedActionClicked maps each fixed id to a child step, which receives this fragment's
 * arguments or an empty Bundle. The two preference rows are matched by their own action ids.
 * Changing the tint color recreates the hosting activity so that the new color takes effect there.
 */
package app.settings.guidedsteps;

import android.app.Activity;
import android.os.Bundle;

import androidx.leanback.widget.GuidedAction;
import java.util.List;

import com.zaldatra.projengmenu.ui.home.MainActivity;

import app.preferences.ui.PreferenceGuidedFragment;
import helpers.ActionHelper;
import com.mikepenz.iconics.typeface.library.googlematerial.OutlinedGoogleMaterial;
import app.home.AppPreferences;
import app.home.PreferenceItem;

import java.util.ArrayList;

public final class LauncherSettingsFragment extends PreferenceGuidedFragment {
    public LauncherSettingsFragment() {
        super(2132148245, 2132082794, 2132082882, 2132083339, 2131231032);
    }

    @Override
    public void onPreferenceItemClick(PreferenceItem preferenceItem) {
        // The layout is refreshed before the tint check, so every preference click updates it, not
        // only tint changes.
        updateFragmentLayout();

        if (preferenceItem.equals(AppPreferences.launcherAppearanceGeneralTintColor)) {
            // recreate to apply to activity
            Activity activity = getActivity();
            // getActivity() returns null once the fragment is detached, so recreate is skipped in
            // that case.
            if (activity != null) {
                activity.recreate();
            }
        }
    }

    @Override
    public void onCreateActions(List arrayList, Bundle savedInstanceState) {
        // Rows are added in display order, not id order: id 5 (input) comes before id 4 (list).
        // onGuidedActionClicked matches by id, so reordering rows here does not change where each
        // row leads.
        arrayList.add(buildAction(createActionWithText(1L, 2132082805, createIconDrawable(OutlinedGoogleMaterial.Icon.gmo_list, -1), true)));
        arrayList.add(buildAction(createActionWithText(2L, 2132082804, createIconDrawable(OutlinedGoogleMaterial.Icon.gmo_crop_16_9, -1), true)));
        // wallpaper source
        arrayList.add(buildAction(createActionWithText(3L, 2132082797, createIconDrawable(OutlinedGoogleMaterial.Icon.gmo_wallpaper, -1), true)));
        // input
        arrayList.add(buildAction(createActionWithText(5L, 2132082948, createIconDrawable(OutlinedGoogleMaterial.Icon.gmo_maximize, -1), true)));
        // list
        arrayList.add(buildAction(createActionWithText(4L, 2132082920, createIconDrawable(OutlinedGoogleMaterial.Icon.gmo_vertical_split, -1), true)));
        // fragments
        arrayList.add(buildAction(createActionWithText(6L, 2132082822, createIconDrawable(OutlinedGoogleMaterial.Icon.gmo_hourglass_bottom, -1), true)));
        // load while scrolling
        GuidedAction.BuilderBase loadWhileScrolling = createPreferenceAction(AppPreferences.launcherLoadCardsWhileScrolling);
        // The preference builder supplies title and checked state; only the icon is added here.
        loadWhileScrolling.icon(createIconDrawable(OutlinedGoogleMaterial.Icon.gmo_swap_vert, -1));
        arrayList.add(buildAction(loadWhileScrolling));

        // Preference action
        arrayList.add(buildAction(createPreferenceAction(AppPreferences.launcherAppearanceGeneralTintColor)));
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // The fixed ids 1–6 are tested before the preference action ids. A preference whose action
        // id fell in 1–6 would be handled as navigation instead.
        long actionId = action.getId();
        if (actionId == 1) {
            // Go to display settings
            DisplaySettingsStep displaySettingsStep = new DisplaySettingsStep();
            Bundle bundle = getArguments();
            // A non-null argument Bundle is passed on as the same object, not a copy, so the child
            // step and this fragment share it.
            displaySettingsStep.setArguments(bundle == null ? new Bundle() : bundle);
            attachGuidedStep(displaySettingsStep);
        } else if (actionId == 2) {
            // Go to main settings
            MainSettingsStep mainSettingsStep = new MainSettingsStep();
            Bundle bundle = getArguments();
            mainSettingsStep.setArguments(bundle == null ? new Bundle() : bundle);
            attachGuidedStep(mainSettingsStep);
        } else if (actionId == 3) {
            // Go to background settings
            WallpaperProviderFragment wallpaperProviderFragment = new WallpaperProviderFragment();
            Bundle bundle = getArguments();
            wallpaperProviderFragment.setArguments(bundle == null ? new Bundle() : bundle);
            attachGuidedStep(wallpaperProviderFragment);
        } else if (actionId == 4) {
            // Go to list settings
            ListSettingsStep listSettingsStep = new ListSettingsStep();
            Bundle bundle = getArguments();
            listSettingsStep.setArguments(bundle == null ? new Bundle() : bundle);
            attachGuidedStep(listSettingsStep);
        } else if (actionId == 5) {
            // Go to input settings
            InputSettingsStep inputSettingsStep = new InputSettingsStep();
            Bundle bundle = getArguments();
            inputSettingsStep.setArguments(bundle == null ? new Bundle() : bundle);
            attachGuidedStep(inputSettingsStep);
        } else if (actionId == 6) {
            // Go to fragment settings
            FragmentSettingsStep fragmentSettingsStep = new FragmentSettingsStep();
            Bundle bundle = getArguments();
            fragmentSettingsStep.setArguments(bundle == null ? new Bundle() : bundle);
            attachGuidedStep(fragmentSettingsStep);
        } else if (actionId == AppPreferences.launcherLoadCardsWhileScrolling.getActionId()) {
            // Stores the row's new checked state into the preference.
            ActionHelper.applyCheckedState(action, AppPreferences.launcherLoadCardsWhileScrolling);
        } else if (actionId == AppPreferences.launcherAppearanceGeneralTintColor.getActionId()) {
            launchColorPicker(AppPreferences.launcherAppearanceGeneralTintColor);
            // Set after the picker is launched, whether or not a color is then chosen, so
            // MainActivity treats the preferences as changed.
            MainActivity.preferencesChanged = true;
        }
    }
}
