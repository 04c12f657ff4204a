package app.settings.guidedsteps;

import app.home.ChoiceOption;
import com.zaldatra.projengmenu.R;

/**
 * How much a focused card grows; shown as a slider over the constants in order.
 * The value is what preferences store, so values must stay unique and stable.
 */
public enum ScaleEffect implements ChoiceOption {
    NONE(0, R.string.scale_effect_none),
    S(1, R.string.scale_effect_s),
    M(2, R.string.scale_effect_m),
    L(3, R.string.scale_effect_l);

    public final int value;
    public final int titleRes;

    ScaleEffect(int value, int titleRes) {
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
