package app.settings.guidedsteps;

import app.home.ChoiceOption;
import com.zaldatra.projengmenu.R;

/**
 * Card aspect ratios. {@link #ratio} is width divided by height. ASPECT_RATIO_UNKNOWN marks an
 * action without a ratio of its own (its category's ratio applies) and is never offered as a
 * choice. The value is what preferences store, so values must stay unique and stable.
 */
public enum AspectRatio implements ChoiceOption {
    ASPECT_RATIO_UNKNOWN(-1, R.string.aspect_ratio_16_9, 16f / 9f, false),
    ASPECT_RATIO_16_9(0, R.string.aspect_ratio_16_9, 16f / 9f, true),
    ASPECT_RATIO_1_1(1, R.string.aspect_ratio_1_1, 1f, true),
    ASPECT_RATIO_2_3(2, R.string.aspect_ratio_2_3, 2f / 3f, true);

    public final int value;
    public final int titleRes;
    public final float ratio;
    public final boolean supported;

    AspectRatio(int value, int titleRes, float ratio, boolean supported) {
        this.value = value;
        this.titleRes = titleRes;
        this.ratio = ratio;
        this.supported = supported;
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
        return supported;
    }
}
