package app.language;

import app.home.ChoiceOption;
import com.zaldatra.projengmenu.R;

/**
 * How the power key acts: the system power dialog, the dialog opened twice (its second
 * page), or a direct power off.
 * The value is what preferences store, so values must stay unique and stable.
 */
public enum PoweroffMode implements ChoiceOption {
    POWER_DIALOG(0, R.string.poweroff_mode_power_dialog),
    POWER_DIALOG_TWICE(1, R.string.poweroff_mode_power_dialog_twice),
    POWER_OFF(2, R.string.poweroff_mode_power_off);

    public final int value;
    public final int titleRes;

    PoweroffMode(int value, int titleRes) {
        this.value = value;
        this.titleRes = titleRes;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public boolean isSupported() {
        return true;
    }
}
