package app.language;

import app.home.ChoiceOption;
import com.zaldatra.projengmenu.R;

/**
 * What the idle detection does when the idle timeout passes.
 * The value is what preferences store, so values must stay unique and stable.
 */
public enum InternalIdleAction implements ChoiceOption {
    POWER_OFF(0, R.string.idle_action_power_off);

    public final int value;
    public final int titleRes;

    InternalIdleAction(int value, int titleRes) {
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
