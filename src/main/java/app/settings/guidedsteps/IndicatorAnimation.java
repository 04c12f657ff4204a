/*
 * Defines the indicator animation choices, each with a stored value and a title resource. Every
 * option reports itself as supported, and NONE shares its title resource with FocusEffect.NONE.
 */
package app.settings.guidedsteps;

import app.home.ChoiceOption;

public enum IndicatorAnimation implements ChoiceOption {
    NONE(0, 2132083194),
    PULSE(1, 2132082869),
    BREATH(2, 2132082868);
    public final int titleRes;
    public final int value;

    IndicatorAnimation(int i, int res) {
        this.value = i;
        this.titleRes = res;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public boolean isSupported() {
        return true;
    }
}
