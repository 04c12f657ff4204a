package app.language;

import android.os.Bundle;

import androidx.leanback.widget.GuidedAction;

import actions.ValueAction;

import app.home.ChoiceOption;
import app.home.PreferenceFlag;
import app.home.PreferenceItem;
import app.preferences.ui.PreferenceGuidedFragment;
import app.premium.PremiumState;
import app.widget.TimeGuidedAction;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.ui.home.MainActivity;

import helpers.ActionHelper;

import kotlin.jvm.internal.Intrinsics;

import notifications.Notifier;

import java.util.List;

/**
 * A settings step that lists preference items (see {@link #getItems()}) and stores what the user
 * picks: an on/off item takes the action's check mark, a slider its value, a time item the picked
 * minutes (stored in milliseconds, as createPreferenceAction reads them), and a choice item the
 * option of the clicked sub-action (its id is the item's id + 1 + the option's value, as
 * createPreferenceAction builds them). A premium item is not changed while premium is locked: the
 * premium message step opens instead.
 */
public abstract class PreferenceListStep extends PreferenceGuidedFragment {
    public PreferenceListStep(int titleRes, int descriptionRes) {
        super(2132148245, titleRes, descriptionRes, 2132083339, 2131231032);
    }

    /** The items this step lists, in list order. */
    public abstract List<PreferenceItem> getItems();

    @Override
    public void onCreateActions(List list, Bundle savedInstanceState) {
        for (PreferenceItem item : getItems()) {
            list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(item)));
        }
    }

    /** The listed item whose action has this id, or null. */
    public final PreferenceItem findItem(long id) {
        for (PreferenceItem item : getItems()) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    /** False (and the premium step opens) when the item is premium and premium is locked. */
    public final boolean canChange(PreferenceItem item) {
        if (item.hasFlag(PreferenceFlag.PREMIUM) && PremiumState.isLocked(PTApplication.appHelper)) {
            attachGuidedStep(Notifier.createFragment(this));
            return false;
        }
        return true;
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        PreferenceItem item = findItem(action.getId());
        if (item == null) {
            return;
        }
        if (!canChange(item)) {
            // The list already flipped the check mark of an on/off action: put it back.
            if (item.getDefaultValue() instanceof Boolean) {
                action.setChecked(!action.isChecked());
                notifyActionChanged(findActionPositionById(action.getId()));
            }
            return;
        }
        if (storeValue(item, action)) {
            onPreferenceItemClick(item);
            MainActivity.settingsChanged = true;
        }
    }

    /** A time item is also stored when its picker closes. */
    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        if (action instanceof TimeGuidedAction) {
            onGuidedActionClicked(action);
        }
        return GuidedAction.ACTION_ID_CURRENT;
    }

    /** Stores the value the action now shows into the item; false when the action holds none. */
    public final boolean storeValue(PreferenceItem item, GuidedAction action) {
        Object defaultValue = item.getDefaultValue();
        if (defaultValue instanceof Boolean) {
            ActionHelper.applyChecked(action, item);
            return true;
        }
        if (action instanceof TimeGuidedAction) {
            item.set(((TimeGuidedAction) action).getMinutes() * 60000);
            return true;
        }
        if (action instanceof ValueAction) {
            float value = ((ValueAction) action).getValue();
            if (defaultValue instanceof Integer) {
                item.set((int) value);
            } else if (defaultValue instanceof Float) {
                item.set(value);
            } else if (defaultValue instanceof ChoiceOption) {
                // An enum shown as a slider: the position is the option's value.
                ChoiceOption option = findOption(item, (int) value);
                if (option == null) {
                    return false;
                }
                item.set(option);
            } else {
                return false;
            }
            return true;
        }
        return false;
    }

    /** The option of a choice item with this value, or null. */
    public static ChoiceOption findOption(PreferenceItem item, int value) {
        Object[] options = item.getValueClass().getEnumConstants();
        if (options == null) {
            return null;
        }
        for (Object option : options) {
            if (option instanceof ChoiceOption && ((ChoiceOption) option).getValue() == value) {
                return (ChoiceOption) option;
            }
        }
        return null;
    }

    @Override
    public boolean onSubGuidedActionClicked(GuidedAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        for (PreferenceItem item : getItems()) {
            if (!(item.getDefaultValue() instanceof ChoiceOption)) {
                continue;
            }
            long offset = action.getId() - 1L - item.getId();
            // Ids of different items lie 1024 apart, so only this item's options fall in range.
            if (offset < 0 || offset >= 1024) {
                continue;
            }
            ChoiceOption option = findOption(item, (int) offset);
            if (option == null || !canChange(item)) {
                return true;
            }
            item.set(option);
            CharSequence title = action.getTitle();
            PreferenceGuidedFragment.setActionDescription(this, item.getId(), title == null ? "" : title);
            onPreferenceItemClick(item);
            MainActivity.settingsChanged = true;
            return true;
        }
        return true;
    }
}
