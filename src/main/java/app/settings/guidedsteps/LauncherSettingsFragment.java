package app.settings.guidedsteps;

import android.app.Activity;
import android.os.Bundle;

import androidx.leanback.widget.A_2;
import androidx.leanback.widget.B_2;

import com.zaldatra.projengmenu.ui.home.MainActivity;

import app.preferences.ui.PreferenceGuidedFragment;
import helpers.ActionHelper;
import icons.IconResources;
import app.home.AppPreferences;
import app.home.PreferenceItem;

import java.util.ArrayList;

/**
 * Top-level launcher settings screen. Plain rows open a sub-step chosen by a fixed numeric id, and
 * the last two rows are bound directly to preferences.
 */
public final class LauncherSettingsFragment extends PreferenceGuidedFragment {
    public LauncherSettingsFragment() {
        super(2132148245, 2132082794, 2132082882, 2132083339, 2131231032);
    }

    @Override
    public void onPreferenceItemClick(PreferenceItem preferenceItem) {
        // The layout is refreshed on every preference click, before the tint check, so the list
        // shows the new value even when the activity is not recreated.
        updateFragmentLayout();

        // Only the tint colour needs a recreate to reach the activity. Other preferences apply
        // without one.
        if (preferenceItem.equals(AppPreferences.launcherAppearanceGeneralTintColor)) {
            // recreate to apply to activity
            Activity activity = n();
            // When no activity is returned, the recreate is skipped and the tint shows up only on
            // the next recreate.
            if (activity != null) {
                activity.recreate();
            }
        }
    }

    @Override
    public void buildActions(ArrayList arrayList) {
        // Ids 1 to 6 must match the branches in m0. Routing uses the id, not the list position,
        // which is why input (5) is listed before list (4).
        arrayList.add(buildAction(createActionWithText(1L, 2132082805, createIconDrawable(IconResources.gmo_list, -1), true)));
        arrayList.add(buildAction(createActionWithText(2L, 2132082804, createIconDrawable(IconResources.gmo_crop_16_9, -1), true)));
        // wallpaper source
        arrayList.add(buildAction(createActionWithText(3L, 2132082797, createIconDrawable(IconResources.gmo_wallpaper, -1), true)));
        // input
        arrayList.add(buildAction(createActionWithText(5L, 2132082948, createIconDrawable(IconResources.gmo_maximize, -1), true)));
        // list
        arrayList.add(buildAction(createActionWithText(4L, 2132082920, createIconDrawable(IconResources.gmo_vertical_split, -1), true)));
        // fragments
        arrayList.add(buildAction(createActionWithText(6L, 2132082822, createIconDrawable(IconResources.gmo_hourglass_bottom, -1), true)));
        // load while scrolling
        A_2 loadWhileScrolling = createPreferenceAction(AppPreferences.launcherLoadCardsWhileScrolling);
        loadWhileScrolling.f = createIconDrawable(IconResources.gmo_swap_vert, -1);
        arrayList.add(buildAction(loadWhileScrolling));

        // Preference action
        arrayList.add(buildAction(createPreferenceAction(AppPreferences.launcherAppearanceGeneralTintColor)));
    }

    @Override
    public void m0(B_2 action) {
        long actionId = action.a;
        if (actionId == 1) {
            // Go to display settings
            DisplaySettingsStep displaySettingsStep = new DisplaySettingsStep();
            // Every sub-step gets this same bundle, or a new empty one when it is null, so Y never
            // receives null.
            Bundle bundle = H_3;
            displaySettingsStep.Y(bundle == null ? new Bundle() : bundle);
            attachGuidedStep(displaySettingsStep);
        } else if (actionId == 2) {
            // Go to main settings
            MainSettingsStep mainSettingsStep = new MainSettingsStep();
            Bundle bundle = H_3;
            mainSettingsStep.Y(bundle == null ? new Bundle() : bundle);
            attachGuidedStep(mainSettingsStep);
        } else if (actionId == 3) {
            // Go to background settings
            WallpaperProviderFragment wallpaperProviderFragment = new WallpaperProviderFragment();
            Bundle bundle = H_3;
            wallpaperProviderFragment.Y(bundle == null ? new Bundle() : bundle);
            attachGuidedStep(wallpaperProviderFragment);
        } else if (actionId == 4) {
            // Go to list settings
            ListSettingsStep listSettingsStep = new ListSettingsStep();
            Bundle bundle = H_3;
            listSettingsStep.Y(bundle == null ? new Bundle() : bundle);
            attachGuidedStep(listSettingsStep);
        } else if (actionId == 5) {
            // Go to input settings
            InputSettingsStep inputSettingsStep = new InputSettingsStep();
            Bundle bundle = H_3;
            inputSettingsStep.Y(bundle == null ? new Bundle() : bundle);
            attachGuidedStep(inputSettingsStep);
        } else if (actionId == 6) {
            // Go to fragment settings
            FragmentSettingsStep fragmentSettingsStep = new FragmentSettingsStep();
            Bundle bundle = H_3;
            fragmentSettingsStep.Y(bundle == null ? new Bundle() : bundle);
            attachGuidedStep(fragmentSettingsStep);
        } else if (actionId == AppPreferences.launcherLoadCardsWhileScrolling.getActionId()) {
            ActionHelper.applyCheckedState(action, AppPreferences.launcherLoadCardsWhileScrolling);
        } else if (actionId == AppPreferences.launcherAppearanceGeneralTintColor.getActionId()) {
            launchColorPicker(AppPreferences.launcherAppearanceGeneralTintColor);
            // The flag is raised as soon as the picker opens, whether or not a colour is then
            // chosen.
            MainActivity.preferencesChanged = true;
        }
    }
}
