/*
 * Builds the main home settings page and routes clicks and sub-menu picks back into
 * AppPreferences. onCreateActions lists toggles, sliders, colors, choice lists and an icon-pack
 * list, trims both aspect-ratio lists to two options, and builds icon-pack sub-actions from the
 * lazily loaded valueOptions list. onGuidedActionClicked handles top-level actions by id, then
 * raises MainActivity.settingsChanged and refreshes the layout. onSubGuidedActionClicked decodes a
 * sub-action id as the parent preference id plus one plus an index or option value. It tries icon
 * pack, homeChoice, both aspect ratios, glowMode and glowVariant in that order and stops at the
 * first that handles the id.
 */
package app.settings.guidedsteps;

import androidx.leanback.widget.GuidedAction;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.ui.home.MainActivity;

import actions.SliderAction;
import actions.ValueAction;
import app.backup.DebugFlags;
import collections.CollectionUtils;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;
import app.factory.ObjectFactory;
import helpers.ActionHelper;
import app.home.AppPreferences;
import app.home.ChoiceOption;
import app.home.IconPackInfo;
import app.home.PreferenceItem;
import kotlin.enums.EnumEntriesKt;
import kotlin.Lazy;
import notifications.Notifier;
import app.preferences.ui.PreferenceGuidedFragment;
import app.premium.PremiumState;
import app.core.util.AppHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MainSettingsStep extends PreferenceGuidedFragment {
    /**
     * Lazily created list of IconPackInfo, read by both onCreateActions and
     * onSubGuidedActionClicked. Both depend on the same list order, since a pack's sub-action id
     * is built from its index in this list and decoded back the same way.
     */
    public final Lazy valueOptions = kotlin.LazyKt.lazy(new ObjectFactory(24, this));
    public final boolean enabled = true;

    public MainSettingsStep() {
        // The second resource id is the only argument that differs from the other guided steps
        // shown.
        super(2132148245, 2132082804, 2132082882, 2132083339, 2131231032);
    }

    @Override
    public final boolean isFullScreenLayout() {
        return this.enabled;
    }

    @Override
    public final void onCreateActions(List list, Bundle savedInstanceState) {
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.homeFirstToggle)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.homeFirstFloat)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.homeSecondFloat)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.homeIntSlider)));
        // The enum slider is cast to SliderAction so its step can be set to 1. The slider then
        // moves in whole units, which the click handler matches to enum values.
        SliderAction sliderAction = (SliderAction) createPreferenceAction(AppPreferences.homeEnumSlider);
        sliderAction.step = 1.0F;
        // Built with SliderAction's own build, because the step has to be set on the builder
        // before the action exists.
        list.add(sliderAction.build());
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.homeFirstColor)));
        PreferenceItem glowMode = AppPreferences.glowMode;
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(glowMode)));
        // glowVariant is listed only when DebugFlags.enabled is set. g() gets the same condition,
        // glowMode being GLOW, that onSubActionClicked later passes to setActionEnabled for this
        // id.
        if (DebugFlags.enabled) {
            GuidedAction.BuilderBase glowVariantAction = createPreferenceAction(AppPreferences.glowVariant);
            glowVariantAction.enabled(glowMode.getValue() == FocusEffect.GLOW);
            list.add(PreferenceGuidedFragment.buildAction(glowVariantAction));
        }
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.homeChoice)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.homeSecondToggle)));
        PreferenceItem firstAspectRatio = AppPreferences.firstAspectRatio;
        // Built right away instead of inside list.add, so its sub-actions can be filtered before
        // it is added.
        GuidedAction firstAspectAction = PreferenceGuidedFragment.buildAction(createPreferenceAction(firstAspectRatio));
        // Subtracting firstBaseId from a sub-action id gives its offset. For example, with a
        // preference id of 40 the base is 41, so id 44 has offset 3 and is kept, while id 42 has
        // offset 1 and is dropped.
        long firstBaseId = firstAspectRatio.getId() + 1L;
        Object firstSubActions = firstAspectAction.getSubActions();
        ArrayList firstFiltered;
        if (firstSubActions != null) {
            firstFiltered = new ArrayList<>();
            for (Object subAction : (Iterable) firstSubActions) {
                // keep only the sub-actions at offsets 0 and 3
                if (ArraysKt.contains(new int[]{0, 3}, (int) (((GuidedAction) subAction).getId() - firstBaseId))) {
                    firstFiltered.add(subAction);
                }
            }
        } else {
            // When there are no sub-actions, setSubActions receives null and the action keeps no
            // sub-menu.
            firstFiltered = null;
        }
        firstAspectAction.setSubActions(firstFiltered);
        list.add(firstAspectAction);
        PreferenceItem secondAspectRatio = AppPreferences.secondAspectRatio;
        GuidedAction secondAspectAction = PreferenceGuidedFragment.buildAction(createPreferenceAction(secondAspectRatio));
        // Same filter as for the first aspect ratio, applied against this preference's own base
        // id.
        long secondBaseId = secondAspectRatio.getId() + 1L;
        Object secondSubActions = secondAspectAction.getSubActions();
        ArrayList secondFiltered;
        if (secondSubActions != null) {
            secondFiltered = new ArrayList<>();
            for (Object subAction : (Iterable) secondSubActions) {
                // keep only the sub-actions at offsets 0 and 3
                if (ArraysKt.contains(new int[]{0, 3}, (int) (((GuidedAction) subAction).getId() - secondBaseId))) {
                    secondFiltered.add(subAction);
                }
            }
        } else {
            secondFiltered = null;
        }
        secondAspectAction.setSubActions(secondFiltered);
        list.add(secondAspectAction);
        Lazy options = valueOptions;
        List packs = (List) options.getValue();
        ArrayList subActions = new ArrayList<>(CollectionUtils.sizeOrDefault(packs, 10));
        for (IconPackInfo pack : (Iterable<IconPackInfo>) packs) {
            // indexOf searches the list on each pass and adds 1. For example, the third pack gets
            // iconPack id + 3, which onSubGuidedActionClicked turns back into index 2. If two
            // entries compare equal, both get the first one's offset.
            long offset = ((List) options.getValue()).indexOf(pack) + 1;
            GuidedAction.BuilderBase packAction = PreferenceGuidedFragment.createAction(this, AppPreferences.iconPack.getId() + offset, pack.label, null, false);
            packAction.icon(pack.icon);
            subActions.add(PreferenceGuidedFragment.buildAction(packAction));
        }
        GuidedAction.BuilderBase iconPackAction = createPreferenceAction(AppPreferences.iconPack);
        // Linear search for the pack whose packageName equals the stored iconPack value. The
        // do-while exits with found set to null once the list is exhausted.
        Iterator iterator = ((List) options.getValue()).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((IconPackInfo) found).packageName.equals(AppPreferences.iconPack.getValue()));
        IconPackInfo selected = (IconPackInfo) found;
        // Shows the selected pack's label under the parent action. The description is null when no
        // pack matches the stored value or the list is empty.
        iconPackAction.description(selected != null ? selected.label : null);
        // The pack list is attached as sub-actions of the parent, so picks arrive in
        // onSubGuidedActionClicked, not onGuidedActionClicked.
        iconPackAction.subActions(subActions);
        list.add(PreferenceGuidedFragment.buildAction(iconPackAction));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.homeSecondColor)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.homeThirdToggle)));
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // At most one branch below matches. Colors open the base class's picker, toggles go
        // through applyChecked, and numeric items read the value from a ValueAction.
        long actionId = action.getId();
        PreferenceItem homeSecondColor = AppPreferences.homeSecondColor;
        if (actionId == homeSecondColor.getId()) {
            launchColorPicker(homeSecondColor);
        } else {
            PreferenceItem homeFirstColor = AppPreferences.homeFirstColor;
            if (actionId == homeFirstColor.getId()) {
                launchColorPicker(homeFirstColor);
            } else {
                PreferenceItem homeSecondToggle = AppPreferences.homeSecondToggle;
                if (actionId == homeSecondToggle.getId()) {
                    ActionHelper.applyChecked(action, homeSecondToggle);
                } else {
                    PreferenceItem homeSecondFloat = AppPreferences.homeSecondFloat;
                    if (actionId == homeSecondFloat.getId()) {
                        homeSecondFloat.setValue(((ValueAction) action).getValue());
                    } else {
                        PreferenceItem homeIntSlider = AppPreferences.homeIntSlider;
                        if (actionId == homeIntSlider.getId()) {
                            // homeIntSlider is narrowed to int before storing, while
                            // homeFirstFloat and homeSecondFloat keep the value as returned.
                            homeIntSlider.setValue((int) ((ValueAction) action).getValue());
                        } else {
                            PreferenceItem homeFirstFloat = AppPreferences.homeFirstFloat;
                            if (actionId == homeFirstFloat.getId()) {
                                homeFirstFloat.setValue(((ValueAction) action).getValue());
                            } else {
                                PreferenceItem homeFirstToggle = AppPreferences.homeFirstToggle;
                                if (actionId == homeFirstToggle.getId()) {
                                    ActionHelper.applyChecked(action, homeFirstToggle);
                                } else {
                                    PreferenceItem homeEnumSlider = AppPreferences.homeEnumSlider;
                                    if (actionId == homeEnumSlider.getId()) {
                                        // The slider value, narrowed to int, is matched against
                                        // each ScaleEffect constant's ChoiceOption value; for
                                        // example, 2 selects the constant whose getValue() is 2.
                                        // With no match an IllegalArgumentException is thrown, so
                                        // every position the slider can reach needs a matching
                                        // constant.
                                        int value = (int) ((ValueAction) action).getValue();
                                        EnumEntries entries = EnumEntriesKt.enumEntries(ScaleEffect.values());
                                        Iterator iterator = entries.iterator();
                                        Object match;
                                        while (true) {
                                            if (!iterator.hasNext()) {
                                                match = null;
                                                break;
                                            }
                                            match = iterator.next();
                                            if (((ChoiceOption) match).getValue() == value) {
                                                break;
                                            }
                                        }
                                        Enum choice = (Enum) match;
                                        if (choice == null) {
                                            throw new IllegalArgumentException("No enum constant with value " + value);
                                        }
                                        homeEnumSlider.setValue(choice);
                                    } else {
                                        PreferenceItem homeThirdToggle = AppPreferences.homeThirdToggle;
                                        if (actionId == homeThirdToggle.getId()) {
                                            ActionHelper.applyChecked(action, homeThirdToggle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The flag is raised before the refresh, for every click, including ids that matched
        // nothing.
        MainActivity.settingsChanged = true;
        updateFragmentLayout();
    }

    @Override
    public final boolean onSubGuidedActionClicked(GuidedAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The icon pack is tried first; each later preference is tried only when the ones before
        // it did not handle the id.
        PreferenceItem iconPack = AppPreferences.iconPack;
        List packs = (List) this.valueOptions.getValue();
        // sub-action ids follow right after the preference's own id
        int packIndex = (int) (action.getId() - 1L - iconPack.getId());
        boolean handled;
        // An index outside the pack list, such as a negative one from another preference's
        // sub-action, leaves handled false and falls through to the next preference.
        if (packIndex >= 0 && packIndex < packs.size()) {
            // When PremiumState reports the app locked, a message step built from two string
            // resources is attached instead. Nothing is stored, and handled stays false, so the
            // later preferences still get to test this id.
            if (!PremiumState.isLocked(PTApplication.appHelper)) {
                iconPack.setValue(((IconPackInfo) packs.get(packIndex)).packageName);
                long id = iconPack.getId();
                CharSequence title = action.getTitle();
                // The parent action's description becomes the picked sub-action's title, or an
                // empty string when the title is null.
                setActionDescription(this, id, title == null ? "" : title);
                updateFragmentLayout();
                handled = true;
            } else {
                attachGuidedStep(Notifier.createMessageStep(this, AppHelper.getInstance().getString(2132083040), AppHelper.getInstance().getString(2132083039)));
                handled = false;
            }
        } else {
            handled = false;
        }
        if (handled) {
            return true;
        }
        PreferenceItem homeChoice = AppPreferences.homeChoice;
        // Here the decoded number is compared with each option's getValue(), not its position. For
        // example, with homeChoice id 50, sub-action id 53 gives 2 and selects the option whose
        // value is 2.
        int choiceValue = (int) (action.getId() - 1L - homeChoice.getId());
        // getEnumConstants returns null when the value class is not an enum; then nothing matches
        // and the next preference is tried.
        ChoiceOption[] choiceOptions = (ChoiceOption[]) homeChoice.getValueClass().getEnumConstants();
        ChoiceOption selectedChoice = null;
        if (choiceOptions != null) {
            for (ChoiceOption option : choiceOptions) {
                if (option.getValue() == choiceValue) {
                    selectedChoice = option;
                    break;
                }
            }
        }
        if (choiceOptions != null && selectedChoice != null) {
            homeChoice.setValue(selectedChoice);
            long id = homeChoice.getId();
            CharSequence title = action.getTitle();
            setActionDescription(this, id, title == null ? "" : title);
            updateFragmentLayout();
            handled = true;
        } else {
            handled = false;
        }
        if (handled) {
            return true;
        }
        PreferenceItem firstAspectRatio = AppPreferences.firstAspectRatio;
        // Both aspect-ratio menus were trimmed in onCreateActions to offsets 0 and 3, so only
        // options whose value is 0 or 3 can be picked from them.
        int firstRatioValue = (int) (action.getId() - 1L - firstAspectRatio.getId());
        ChoiceOption[] firstRatioOptions = (ChoiceOption[]) firstAspectRatio.getValueClass().getEnumConstants();
        ChoiceOption selectedFirstRatio = null;
        if (firstRatioOptions != null) {
            for (ChoiceOption option : firstRatioOptions) {
                if (option.getValue() == firstRatioValue) {
                    selectedFirstRatio = option;
                    break;
                }
            }
        }
        if (firstRatioOptions != null && selectedFirstRatio != null) {
            firstAspectRatio.setValue(selectedFirstRatio);
            long id = firstAspectRatio.getId();
            CharSequence title = action.getTitle();
            setActionDescription(this, id, title == null ? "" : title);
            updateFragmentLayout();
            handled = true;
        } else {
            handled = false;
        }
        if (handled) {
            return true;
        }
        PreferenceItem secondAspectRatio = AppPreferences.secondAspectRatio;
        int secondRatioValue = (int) (action.getId() - 1L - secondAspectRatio.getId());
        ChoiceOption[] secondRatioOptions = (ChoiceOption[]) secondAspectRatio.getValueClass().getEnumConstants();
        ChoiceOption selectedSecondRatio = null;
        if (secondRatioOptions != null) {
            for (ChoiceOption option : secondRatioOptions) {
                if (option.getValue() == secondRatioValue) {
                    selectedSecondRatio = option;
                    break;
                }
            }
        }
        if (secondRatioOptions != null && selectedSecondRatio != null) {
            secondAspectRatio.setValue(selectedSecondRatio);
            long id = secondAspectRatio.getId();
            CharSequence title = action.getTitle();
            setActionDescription(this, id, title == null ? "" : title);
            updateFragmentLayout();
            handled = true;
        } else {
            handled = false;
        }
        if (handled) {
            return true;
        }
        PreferenceItem glowMode = AppPreferences.glowMode;
        // glowMode is decoded the same way. A successful pick also updates whether the glowVariant
        // action is enabled.
        int glowModeValue = (int) (action.getId() - 1L - glowMode.getId());
        ChoiceOption[] glowModeOptions = (ChoiceOption[]) glowMode.getValueClass().getEnumConstants();
        ChoiceOption selectedGlowMode = null;
        if (glowModeOptions != null) {
            for (ChoiceOption option : glowModeOptions) {
                if (option.getValue() == glowModeValue) {
                    selectedGlowMode = option;
                    break;
                }
            }
        }
        if (glowModeOptions != null && selectedGlowMode != null) {
            glowMode.setValue(selectedGlowMode);
            long id = glowMode.getId();
            CharSequence title = action.getTitle();
            setActionDescription(this, id, title == null ? "" : title);
            updateFragmentLayout();
            handled = true;
        } else {
            handled = false;
        }
        if (handled) {
            long glowVariantId = AppPreferences.glowVariant.getId();
            // glowVariant is enabled only while the newly stored glowMode is GLOW, the same
            // condition it was given at creation.
            setActionEnabled(AppPreferences.glowMode.getValue() == FocusEffect.GLOW, glowVariantId);
            return true;
        }
        // The last candidate: on a match it stores the variant and refreshes, and it sets no
        // handled flag.
        PreferenceItem glowVariant = AppPreferences.glowVariant;
        int glowVariantValue = (int) (action.getId() - 1L - glowVariant.getId());
        ChoiceOption[] glowVariantOptions = (ChoiceOption[]) glowVariant.getValueClass().getEnumConstants();
        ChoiceOption selectedGlowVariant = null;
        if (glowVariantOptions != null) {
            for (ChoiceOption option : glowVariantOptions) {
                if (option.getValue() == glowVariantValue) {
                    selectedGlowVariant = option;
                    break;
                }
            }
        }
        if (glowVariantOptions != null && selectedGlowVariant != null) {
            glowVariant.setValue(selectedGlowVariant);
            long id = glowVariant.getId();
            CharSequence title = action.getTitle();
            setActionDescription(this, id, title != null ? title : "");
            updateFragmentLayout();
        }
        // Returns true for every sub-action, even one no preference matched, while the earlier
        // candidates return true only on a match. Leanback treats true as a request to collapse
        // the sub-action list.
        return true;
    }
}
