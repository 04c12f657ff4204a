package app.settings.guidedsteps;

import actions.ValueAction;
import callbacks.LaunchCallback;
import collections.CollectionUtils;
import collections.IntArrays;
import contracts.ActivityContract;
import app.core.util.AppHelper;
import dialogs.Notifier;
import app.preferences.ui.PreferenceGuidedFragment;
import helpers.ActionHelper;
import launchers.ResultLauncher;
import lazy.LazyValue;
import media.DisplayMode;
import app.home.AppPreferences;
import app.home.ChoiceOption;
import app.home.PreferenceItem;
import app.home.WallpaperController;
import providers.ActivityBackgroundProvider;
import providers.BackgroundProvider;
import providers.WallpaperProvider;
import app.ui.colors.ValueSupplier;
import utils.IconText;

import access.StringUtils;

import com.google.android.gms.internal.measurement.x2_2;
import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.ui.home.MainActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.leanback.widget.A_2;
import androidx.leanback.widget.B_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Background source screen. It picks a provider, links to that provider's settings, and holds the
 * update and display options.
 */
public final class WallpaperProviderFragment extends PreferenceGuidedFragment {
    /**
     * The provider list is built once per fragment. Row ids are derived from positions in it, so
     * its order must stay the same between buildActions and r0.
     */
    public final LazyValue providers = new LazyValue(new ValueSupplier(23));
    public final ResultLauncher intentLauncher = (ResultLauncher) T(new ActivityContract(5, false), new LaunchCallback(16));

    public WallpaperProviderFragment() {
        super(2132148245, 2132082797, 2132082798, 2132083339, 2131231032);
    }

    @Override
    public void buildActions(ArrayList arrayList) {
        Iterable providerList = (List) providers.getValue();
        ArrayList subActions = new ArrayList(CollectionUtils.sizeOrDefault(providerList, 10));
        for (Object item : providerList) {
            BackgroundProvider provider = (BackgroundProvider) item;
            // Sub-row id = source preference id + index + 1. For example, preference id 40 and
            // index 2 give 43, and r0 reverses this. indexOf returns the first match, so a
            // provider listed twice would give both rows the same id.
            long providerIndex = AppPreferences.backgroundSource2.getActionId() + ((List) providers.getValue()).indexOf(provider) + 1L;

            CharSequence providerName;

            // Providers outside the known id list get an icon in their name, chosen by the
            // restriction state.
            if (!IntArrays.contains(WallpaperController.knownProviderIds, provider.getId())) {
                String text = provider.getName();
                boolean restricted = StringUtils.isRestricted(PTApplication.appHelper);
                int icon = restricted ? 2131231063 : 2131231064;
                providerName = IconText.withIcon(AppHelper.getInstance(), icon, text, true, 1);
            } else {
                providerName = provider.getName();
            }

            A_2 providerAction = PreferenceGuidedFragment.createAction(this, providerIndex, providerName, null, false, 28);

            // access condition (provider id)
            providerAction.g(provider.getId().length() > 0);

            subActions.add(buildAction(providerAction));
        }
        A_2 sourceAction = createPreferenceAction(AppPreferences.backgroundSource2);
        // The description shows the name of the provider that is active now, not the stored
        // choice.
        sourceAction.d = WallpaperController.getCurrentProvider().getName();
        sourceAction.k = subActions;
        arrayList.add(buildAction(sourceAction));

        // current provider settings
        A_2 settingsAction = createActionWithText(100L, 2132082862, null, true);
        settingsAction.g(WallpaperController.getCurrentProvider().hasSettings());
        arrayList.add(buildAction(settingsAction));
        // wallpaper settings
        arrayList.add(buildAction(createActionWithText(1L, 2132082793, null, true)));

        // update delay
        final ValueAction updateDelayAction = (ValueAction) buildAction(createPreferenceAction(AppPreferences.backgroundUpdateDelay));
        updateDelayAction.step = 60000;

        arrayList.add(updateDelayAction);
        arrayList.add(buildAction(createPreferenceAction(AppPreferences.backgroundIgnoreUpdateOnVideoPlaying)));
        arrayList.add(buildAction(createPreferenceAction(AppPreferences.backgroundVideoPlayAudio)));
        // display mode
        PreferenceItem displayModeItem = AppPreferences.backgroundDisplayMode;
        arrayList.add(buildAction(createPreferenceAction(displayModeItem)));

        // wrong format action
        A_2 wrongFormatAction = createPreferenceAction(AppPreferences.backgroundWrongFormatDisplayMode);
        // These two options apply only when the display mode is not FIT_CENTER. r0 re-evaluates
        // the same rule when the mode changes.
        wrongFormatAction.g(displayModeItem.get() != DisplayMode.FIT_CENTER);
        final B_2 wrongFormatWrapper = buildAction(wrongFormatAction);

        if (wrongFormatWrapper.n != null) {
            B_2 first = (B_2) ((List) wrongFormatWrapper.n).get(0);
            if (first != null) {
                first.c = t(2132082839);
            }
        }
        arrayList.add(wrongFormatWrapper);
        // min accept width
        A_2 minWidthAction = createPreferenceAction(AppPreferences.backgroundMinAcceptedWidth);
        minWidthAction.g(displayModeItem.get() != DisplayMode.FIT_CENTER);
        arrayList.add(buildAction(minWidthAction));

    }

    @Override
    public void m0(B_2 action) {
        long actionId = action.a;
        // Both numeric preferences are cast to int before storing and also raise the global change
        // flag.
        if (actionId == AppPreferences.backgroundUpdateDelay.getActionId()) {
            // update changed ui
            AppPreferences.backgroundUpdateDelay.set((int) ((ValueAction) action).getCurrentValue());

            MainActivity.preferencesChanged = true;
        } else if (actionId == AppPreferences.backgroundMinAcceptedWidth.getActionId()) {
            // update changed ui
            AppPreferences.backgroundMinAcceptedWidth.set((int) ((ValueAction) action).getCurrentValue());

            MainActivity.preferencesChanged = true;
        } else if (actionId == AppPreferences.backgroundIgnoreUpdateOnVideoPlaying.getActionId()) {
            ActionHelper.applyCheckedState(action, AppPreferences.backgroundIgnoreUpdateOnVideoPlaying);


        } else if (actionId == AppPreferences.backgroundVideoPlayAudio.getActionId()) {
            ActionHelper.applyCheckedState(action, AppPreferences.backgroundVideoPlayAudio);
        } else if (actionId == 1) {
            // Go to wallpaper settings
            WallpaperSettingsFragment wallpaperSettingsFragment = new WallpaperSettingsFragment();
            Bundle bundle = this.H_3;
            wallpaperSettingsFragment.Y(bundle == null ? new Bundle() : bundle);
            attachGuidedStep(wallpaperSettingsFragment);
        } else if (actionId == 100) {
            BackgroundProvider wallpaperProvider = WallpaperController.getCurrentProvider();
            if (wallpaperProvider instanceof ActivityBackgroundProvider) {
                // Opening an activity provider's settings also stores that provider as the source.
                AppPreferences.backgroundSource2.set(((ActivityBackgroundProvider) wallpaperProvider).providerId);

                try {
                    Intent intent = new Intent();
                    // The class name is the package name followed directly by the activity name.
                    // For example, "org.demo" + ".Settings" gives "org.demo.Settings", so
                    // activityName needs its own leading dot.
                    intent.setClassName(((ActivityBackgroundProvider) wallpaperProvider).packageName, ((ActivityBackgroundProvider) wallpaperProvider).packageName + ((ActivityBackgroundProvider) wallpaperProvider).activityName);
                    this.intentLauncher.launch(intent);
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
            } else if (wallpaperProvider instanceof WallpaperProvider) {
                String id = ((WallpaperProvider) wallpaperProvider).getId();
                WallpaperSettingsFragment2 wallpaperSettingsFragment2 = new WallpaperSettingsFragment2();
                Bundle bundle = this.H_3;
                // A non-null bundle is changed in place, so "provider" is written into that same
                // instance and not into a copy.
                if (bundle == null) {
                    bundle = new Bundle();
                }

                bundle.putString("provider", id);
                wallpaperSettingsFragment2.Y(bundle);
                attachGuidedStep(wallpaperSettingsFragment2);
            }
        }
    }

    @Override
    public boolean r0(B_2 action) {
        PreferenceItem preferenceItem = AppPreferences.backgroundSource2;
        List list = (List) providers.getValue();
        boolean providerChanged = false;
        // Turns the id back into a list index (id - 1 - source id). Indexes outside the list fall
        // through to the display mode handling.
        if (list.size() > ((int) ((action.a - 1L) - preferenceItem.getActionId())) && ((int) ((action.a - 1) - preferenceItem.getActionId())) >= 0) {
            // An unknown provider under restriction only shows a message step. The preference is
            // not changed.
            if (!IntArrays.contains(WallpaperController.knownProviderIds, ((BackgroundProvider) list.get((int) ((action.a - 1L) - preferenceItem.getActionId()))).getId()) && StringUtils.isRestricted(PTApplication.appHelper)) {
                if (StringUtils.isRestricted(PTApplication.appHelper)) {
                    attachGuidedStep(Notifier.createMessageStep(this, AppHelper.getInstance().getStringResource(2132083040), AppHelper.getInstance().getStringResource(2132083039)));
                } else {
                    preferenceItem.set(((BackgroundProvider) list.get((int) ((action.a - 1L) - preferenceItem.getActionId()))).getId());
                    PreferenceGuidedFragment.setActionDescription(this, preferenceItem.getActionId(), action.c != null ? action.c : "");
                    providerChanged = true;
                }
            } else {
                preferenceItem.set(((BackgroundProvider) list.get((int) ((action.a - 1L) - preferenceItem.getActionId()))).getId());
                PreferenceGuidedFragment.setActionDescription(this, preferenceItem.getActionId(), action.c != null ? action.c : "");

                providerChanged = true;
            }
        }

        if (providerChanged) {
            // enable the settings action when the new provider has settings
            setActionEnabled(WallpaperController.getCurrentProvider().hasSettings(), 100L);

            // Reset current wallpaper
            WallpaperController.currentWallpaper = null;
            MainActivity.preferencesChanged = true;
            return true;
        }
        PreferenceItem displayModeItem = AppPreferences.backgroundDisplayMode;
        // The value is id - 1 - preference id. For example, 51 - 1 - 50 gives 0, which is matched
        // against each option's getValue.
        int displayModeValue = (int) ((action.a - 1) - displayModeItem.getActionId());
        // getEnumConstants returns null for a non-enum type, and the loop is then skipped.
        ChoiceOption[] displayModes = (ChoiceOption[]) x2_2.F(displayModeItem.getValueType()).getEnumConstants();
        ChoiceOption selectedDisplayMode = null;
        if (displayModes != null) {
            for (ChoiceOption option : displayModes) {
                if (option.getValue() == displayModeValue) {
                    selectedDisplayMode = option;
                    break;
                }
            }
        }
        if (displayModes != null && selectedDisplayMode != null) {
            displayModeItem.set(selectedDisplayMode);
            PreferenceGuidedFragment.setActionDescription(this, displayModeItem.getActionId(), action.c != null ? action.c : "");
            updateFragmentLayout();

            final long wronkFormatActionId = AppPreferences.backgroundWrongFormatDisplayMode.getActionId();
            // Recomputed from the stored value with the same rule as in buildActions.
            final boolean wrongWidthSupport = displayModeItem.get() != DisplayMode.FIT_CENTER;
            setActionEnabled(wrongWidthSupport, wronkFormatActionId);

            // min accepted width action
            final long minAcceptedWidthActionId = AppPreferences.backgroundMinAcceptedWidth.getActionId();
            final boolean minAcceptedSupport = displayModeItem.get() != DisplayMode.FIT_CENTER;
            setActionEnabled(minAcceptedSupport, minAcceptedWidthActionId);

            return true;
        }
        // Tried last. An unmatched id changes nothing.
        PreferenceItem wrongFormatItem = AppPreferences.backgroundWrongFormatDisplayMode;
        int wrongFormatValue = (int) ((action.a - 1) - wrongFormatItem.getActionId());
        ChoiceOption[] wrongFormatModes = (ChoiceOption[]) x2_2.F(wrongFormatItem.getValueType()).getEnumConstants();
        ChoiceOption selectedWrongFormatMode = null;
        if (wrongFormatModes != null) {
            for (ChoiceOption option : wrongFormatModes) {
                if (option.getValue() == wrongFormatValue) {
                    selectedWrongFormatMode = option;
                    break;
                }
            }
        }
        if (wrongFormatModes != null && selectedWrongFormatMode != null) {
            wrongFormatItem.set(selectedWrongFormatMode);
            PreferenceGuidedFragment.setActionDescription(this, wrongFormatItem.getActionId(), action.c != null ? action.c : "");
            updateFragmentLayout();
        }
        return true;
    }
}
