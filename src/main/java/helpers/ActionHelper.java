package helpers;

import androidx.leanback.widget.GuidedAction;

import app.home.PreferenceItem;

/**
 * Stores what a clicked on/off action of a settings step shows. The action list has already
 * flipped the action's check mark when the click arrives, so the preference takes the action's
 * current checked state.
 */
public final class ActionHelper {
    private ActionHelper() {}

    /** Stores the checked state of {@code action} into the boolean {@code preference}. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void applyChecked(GuidedAction action, PreferenceItem preference) {
        preference.set(Boolean.valueOf(action.isChecked()));
    }

    /** Same as {@link #applyChecked}. */
    public static void applyCheckedState(GuidedAction action, PreferenceItem preference) {
        applyChecked(action, preference);
    }

    /** Same as {@link #applyChecked}. */
    public static void togglePreference(GuidedAction action, PreferenceItem preference) {
        applyChecked(action, preference);
    }

    /** Same as {@link #applyChecked} (the input settings toggle). */
    public static void handleToggle(GuidedAction action, PreferenceItem preference) {
        applyChecked(action, preference);
    }

    /** Same as {@link #applyChecked} (the on/off rows of the general settings). */
    public static void updatePreference(GuidedAction action, PreferenceItem preference) {
        applyChecked(action, preference);
    }
}
