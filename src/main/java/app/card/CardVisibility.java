/*
 * Lists the choices for when a card is shown, each with a stored number and a string resource for
 * its label.
 */
package app.card;

import app.home.ChoiceOption;

import com.zaldatra.projengmenu.R;

public enum CardVisibility implements ChoiceOption {
    NEVER(0, R.string.visibility_never),
    ALWAYS(1, R.string.visibility_always),
    WHEN_NO_BG_MEDIA(2, R.string.visibility_when_no_background_media);

    /**
     * Equal to the ordinal in the current order, but kept separately, so reordering the constants
     * does not change the stored number.
     */
    public final int value;
    public final int labelResId;

    CardVisibility(int value, int labelResId) {
        this.value = value;
        this.labelResId = labelResId;
    }

    @Override
    public final int getValue() {
        return value;
    }

    @Override
    public final int getLabelResId() {
        return labelResId;
    }

    /**
     * Every choice is always offered.
     */
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
