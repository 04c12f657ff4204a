/*
 * Wallpaper source settings screen. A lazily built provider list becomes sub-rows under the
 * backgroundSource2 preference, with each row's id encoding its list position.
 * onSubGuidedActionClicked decodes that id to store the chosen provider, then falls through to
 * decode display-mode and wrong-format choices from the same id. It also keeps the "current
 * provider settings" row (id 100) and the two FIT_CENTER-dependent rows enabled to match the
 * stored values. Row id 100 opens either a plugin's settings activity through intentLauncher or a
 * WallpaperSettingsFragment2 for built-in providers. Row id 1 opens WallpaperSettingsFragment.
 */
package app.settings.guidedsteps;

import actions.ValueAction;
import callbacks.LaunchCallback;
import collections.CollectionUtils;
import kotlin.collections.ArraysKt;
import androidx.activity.result.contract.ActivityResultContracts;
import app.core.util.AppHelper;
import notifications.Notifier;
import app.preferences.ui.PreferenceGuidedFragment;
import helpers.ActionHelper;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Lazy;
import media.DisplayMode;
import app.home.AppPreferences;
import app.home.ChoiceOption;
import app.home.PreferenceItem;
import app.home.WallpaperController;
import provider.PluginProvider;
import provider.Provider;
import sources.WallpaperProvider;
import app.ui.colors.ValueSupplier;
import app.backup.TextHelper;

import app.premium.PremiumState;

import kotlin.jvm.JvmClassMappingKt;
import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.ui.home.MainActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.leanback.widget.GuidedAction;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class WallpaperProviderFragment extends PreferenceGuidedFragment {
    /**
     * The provider list is built once per fragment. Row ids are derived from positions in it, so
     * its order must stay the same between onCreateActions and onSubGuidedActionClicked.
     */
    public final Lazy providers = kotlin.LazyKt.lazy(new ValueSupplier(23));
    /**
     * Registered as a field initialiser so that registration happens while the fragment is being
     * created, which the activity result API requires before the fragment is started.
     */
    public final ActivityResultLauncher intentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LaunchCallback(16));

    public WallpaperProviderFragment() {
        super(2132148245, 2132082797, 2132082798, 2132083339, 2131231032);
    }

    @Override
    public void onCreateActions(List arrayList, Bundle savedInstanceState) {
        Iterable providerList = (List) providers.getValue();
        ArrayList subActions = new ArrayList(CollectionUtils.sizeOrDefault(providerList, 10));
        for (Object item : providerList) {
            Provider provider = (Provider) item;
            // Sub-row id = source preference id + index + 1. For example, preference id 40 and
            // index 2 give 43, and onSubGuidedActionClicked reverses this. indexOf returns the first match, so a
            // provider listed twice would give both rows the same id.
            long providerIndex = AppPreferences.backgroundSource2.getActionId() + ((List) providers.getValue()).indexOf(provider) + 1L;

            CharSequence providerName;

            // Providers outside builtInProviderIds get an icon in front of their name, and which
            // icon is used depends on PremiumState.isLocked. Built-in providers show their plain
            // name.
            if (!ArraysKt.contains(WallpaperController.builtInProviderIds, provider.getId())) {
                String text = provider.getName();
                boolean restricted = PremiumState.isLocked(PTApplication.appHelper);
                int icon = restricted ? 2131231063 : 2131231064;
                providerName = TextHelper.withIcon(AppHelper.getInstance(), icon, text, true, 1);
            } else {
                providerName = provider.getName();
            }

            GuidedAction.BuilderBase providerAction = PreferenceGuidedFragment.createAction(this, providerIndex, providerName, null, false);

            // access condition (provider id)
            providerAction.enabled(provider.getId().length() > 0);

            subActions.add(buildAction(providerAction));
        }
        GuidedAction.BuilderBase sourceAction = createPreferenceAction(AppPreferences.backgroundSource2);
        // The summary shows the provider currently in effect, read from WallpaperController, not
        // the title of a sub-row.
        sourceAction.description(WallpaperController.getCurrentProvider().getName());
        sourceAction.subActions(subActions);
        arrayList.add(buildAction(sourceAction));

        // current provider settings
        GuidedAction.BuilderBase settingsAction = createActionWithText(100L, 2132082862, null, true);
        // The row is enabled only if the current provider has settings. onSubGuidedActionClicked
        // re-evaluates this after a provider change.
        settingsAction.enabled(WallpaperController.getCurrentProvider().hasSettings());
        arrayList.add(buildAction(settingsAction));
        // wallpaper settings
        arrayList.add(buildAction(createActionWithText(1L, 2132082793, null, true)));

        // update delay
        final ValueAction updateDelayAction = (ValueAction) buildAction(createPreferenceAction(AppPreferences.backgroundUpdateDelay));
        // Sets how far one step of the update-delay control moves the stored value, in the
        // preference's own units.
        updateDelayAction.step = 60000;

        arrayList.add(updateDelayAction);
        arrayList.add(buildAction(createPreferenceAction(AppPreferences.backgroundIgnoreUpdateOnVideoPlaying)));
        arrayList.add(buildAction(createPreferenceAction(AppPreferences.backgroundVideoPlayAudio)));
        // display mode
        PreferenceItem displayModeItem = AppPreferences.backgroundDisplayMode;
        arrayList.add(buildAction(createPreferenceAction(displayModeItem)));

        // wrong format action
        GuidedAction.BuilderBase wrongFormatAction = createPreferenceAction(AppPreferences.backgroundWrongFormatDisplayMode);
        // These two options apply only when the display mode is not FIT_CENTER. onSubGuidedActionClicked re-evaluates
        // the same rule when the mode changes.
        wrongFormatAction.enabled(displayModeItem.get() != DisplayMode.FIT_CENTER);
        final GuidedAction wrongFormatWrapper = buildAction(wrongFormatAction);

        // Only the first sub-row of the wrong-format choice gets a replacement title. A choice
        // with no sub-rows is left unchanged.
        if (wrongFormatWrapper.getSubActions() != null) {
            GuidedAction first = (GuidedAction) ((List) wrongFormatWrapper.getSubActions()).get(0);
            if (first != null) {
                first.setTitle(getString(2132082839));
            }
        }
        arrayList.add(wrongFormatWrapper);
        // min accept width
        GuidedAction.BuilderBase minWidthAction = createPreferenceAction(AppPreferences.backgroundMinAcceptedWidth);
        minWidthAction.enabled(displayModeItem.get() != DisplayMode.FIT_CENTER);
        arrayList.add(buildAction(minWidthAction));

    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        long actionId = action.getId();
        // Value rows carry their new number in ValueAction.getCurrentValue(). It is cast to int
        // before it is stored.
        if (actionId == AppPreferences.backgroundUpdateDelay.getActionId()) {
            // update changed ui
            AppPreferences.backgroundUpdateDelay.set((int) ((ValueAction) action).getCurrentValue());

            MainActivity.preferencesChanged = true;
        } else if (actionId == AppPreferences.backgroundMinAcceptedWidth.getActionId()) {
            // update changed ui
            AppPreferences.backgroundMinAcceptedWidth.set((int) ((ValueAction) action).getCurrentValue());

            MainActivity.preferencesChanged = true;
        } else if (actionId == AppPreferences.backgroundIgnoreUpdateOnVideoPlaying.getActionId()) {
            // Checkbox rows copy the toggled state into their preference and do not set
            // preferencesChanged.
            ActionHelper.applyCheckedState(action, AppPreferences.backgroundIgnoreUpdateOnVideoPlaying);


        } else if (actionId == AppPreferences.backgroundVideoPlayAudio.getActionId()) {
            ActionHelper.applyCheckedState(action, AppPreferences.backgroundVideoPlayAudio);
        } else if (actionId == 1) {
            // Go to wallpaper settings
            WallpaperSettingsFragment wallpaperSettingsFragment = new WallpaperSettingsFragment();
            Bundle bundle = getArguments();
            wallpaperSettingsFragment.setArguments(bundle == null ? new Bundle() : bundle);
            attachGuidedStep(wallpaperSettingsFragment);
        } else if (actionId == 100) {
            // For a plugin provider, the source preference is first set to the plugin's uuid so
            // that the settings activity opens for the stored source.
            Provider wallpaperProvider = WallpaperController.getCurrentProvider();
            if (wallpaperProvider instanceof PluginProvider) {
                AppPreferences.backgroundSource2.set(((PluginProvider) wallpaperProvider).uuid);

                try {
                    Intent intent = new Intent();
                    // The class name is the package name followed directly by the activity name.
                    // For example, "org.demo" + ".Settings" gives "org.demo.Settings", so
                    // settingsActivity needs its own leading dot.
                    intent.setClassName(((PluginProvider) wallpaperProvider).packageName, ((PluginProvider) wallpaperProvider).packageName + ((PluginProvider) wallpaperProvider).settingsActivity);
                    this.intentLauncher.launch(intent);
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
            } else if (wallpaperProvider instanceof WallpaperProvider) {
                String id = ((WallpaperProvider) wallpaperProvider).getId();
                WallpaperSettingsFragment2 wallpaperSettingsFragment2 = new WallpaperSettingsFragment2();
                Bundle bundle = getArguments();
                // When arguments exist, "provider" is written into this fragment's own Bundle,
                // which is then shared with the child step.
                if (bundle == null) {
                    bundle = new Bundle();
                }

                bundle.putString("provider", id);
                wallpaperSettingsFragment2.setArguments(bundle);
                attachGuidedStep(wallpaperSettingsFragment2);
            }
        }
    }

    @Override
    public boolean onSubGuidedActionClicked(GuidedAction action) {
        PreferenceItem preferenceItem = AppPreferences.backgroundSource2;
        List list = (List) providers.getValue();
        boolean providerChanged = false;
        // Decodes the provider index as id − 1 − source preference id. For example, preference id
        // 40 and row id 43 give index 2. Ids outside 0 … size−1 skip the provider branch and move
        // on to the display-mode decoding below.
        if (list.size() > ((int) ((action.getId() - 1L) - preferenceItem.getActionId())) && ((int) ((action.getId() - 1) - preferenceItem.getActionId())) >= 0) {
            // A non-built-in provider chosen while the app is locked shows a message step and
            // leaves the stored source and providerChanged unchanged. In that case the id falls
            // through to the display-mode and wrong-format checks.
            if (!ArraysKt.contains(WallpaperController.builtInProviderIds, ((Provider) list.get((int) ((action.getId() - 1L) - preferenceItem.getActionId()))).getId()) && PremiumState.isLocked(PTApplication.appHelper)) {
                if (PremiumState.isLocked(PTApplication.appHelper)) {
                    attachGuidedStep(Notifier.createMessageStep(this, AppHelper.getInstance().getString(2132083040), AppHelper.getInstance().getString(2132083039)));
                } else {
                    preferenceItem.set(((Provider) list.get((int) ((action.getId() - 1L) - preferenceItem.getActionId()))).getId());
                    PreferenceGuidedFragment.setActionDescription(this, preferenceItem.getActionId(), action.getTitle() != null ? action.getTitle() : "");
                    providerChanged = true;
                }
            } else {
                // Built-in providers are always accepted. The parent row's description becomes the
                // clicked row's title, or an empty string if it has none.
                preferenceItem.set(((Provider) list.get((int) ((action.getId() - 1L) - preferenceItem.getActionId()))).getId());
                PreferenceGuidedFragment.setActionDescription(this, preferenceItem.getActionId(), action.getTitle() != null ? action.getTitle() : "");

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
        // Display-mode sub-row ids follow the same encoding: value = id − 1 − display mode
        // preference id. For example, preference id 70 and row id 73 select the option whose
        // getValue() is 2.
        int displayModeValue = (int) ((action.getId() - 1) - displayModeItem.getActionId());
        // getEnumConstants returns null when the value type is not an enum, so no option can match
        // and this branch is skipped.
        ChoiceOption[] displayModes = (ChoiceOption[]) JvmClassMappingKt.getJavaClass(displayModeItem.getValueType()).getEnumConstants();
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
            PreferenceGuidedFragment.setActionDescription(this, displayModeItem.getActionId(), action.getTitle() != null ? action.getTitle() : "");
            updateFragmentLayout();

            final long wronkFormatActionId = AppPreferences.backgroundWrongFormatDisplayMode.getActionId();
            // Recomputed from the stored value with the same rule as in onCreateActions.
            final boolean wrongWidthSupport = displayModeItem.get() != DisplayMode.FIT_CENTER;
            setActionEnabled(wrongWidthSupport, wronkFormatActionId);

            // min accepted width action
            final long minAcceptedWidthActionId = AppPreferences.backgroundMinAcceptedWidth.getActionId();
            final boolean minAcceptedSupport = displayModeItem.get() != DisplayMode.FIT_CENTER;
            setActionEnabled(minAcceptedSupport, minAcceptedWidthActionId);

            return true;
        }
        PreferenceItem wrongFormatItem = AppPreferences.backgroundWrongFormatDisplayMode;
        // The same id decoding is applied to wrong-format rows. An id that matched no provider,
        // display mode or wrong-format option still reaches the final return true.
        int wrongFormatValue = (int) ((action.getId() - 1) - wrongFormatItem.getActionId());
        ChoiceOption[] wrongFormatModes = (ChoiceOption[]) JvmClassMappingKt.getJavaClass(wrongFormatItem.getValueType()).getEnumConstants();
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
            PreferenceGuidedFragment.setActionDescription(this, wrongFormatItem.getActionId(), action.getTitle() != null ? action.getTitle() : "");
            updateFragmentLayout();
        }
        // Returns true for every sub-row click, including ones that changed nothing.
        return true;
    }
}
