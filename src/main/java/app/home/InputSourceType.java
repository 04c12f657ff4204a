package app.home;

import app.guided.GuidedActionItem;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourceHDMI1Activity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourceHDMI2Activity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourceHDMI3Activity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourceHDMI4Activity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourcePopupActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The TV input sources the launcher can switch to. {@link #value} is what preferences store, and
 * the HDMI sources hold the highest values (TvInputRegistry searches only from SOURCE_HDMI1 up).
 * {@link #iconUri} is the action that opens the source; sources without their own activity open
 * the source picker.
 */
public enum InputSourceType implements ChoiceOption {
    SOURCE_UNKNOWN(-1, 2132083218, SourcePopupActivity.ID),
    SOURCE_ANDROID(0, 2132083218, SourcePopupActivity.ID),
    SOURCE_AV(1, 2132083218, SourcePopupActivity.ID),
    SOURCE_HDMI1(2, 2132083218, SourceHDMI1Activity.hdmi1TypeCode),
    SOURCE_HDMI2(3, 2132083218, SourceHDMI2Activity.hdmi2TypeCode),
    SOURCE_HDMI3(4, 2132083218, SourceHDMI3Activity.hdmi3TypeCode),
    SOURCE_HDMI4(5, 2132083218, SourceHDMI4Activity.hdmi4TypeCode);

    /** Every constant in declaration order, read-only. */
    public static final List<InputSourceType> entries =
            Collections.unmodifiableList(Arrays.asList(values()));

    public final int value;
    public final int titleRes;
    /** The label InternalTvActivity shows for the source (its title). */
    public final int labelResId;
    /** The action (activity companion) that opens this source. */
    public final GuidedActionItem iconUri;
    /** Input-source icon, the one the source picker shows. */
    public final int iconResId = 2131230878;

    InputSourceType(int value, int titleRes, GuidedActionItem action) {
        this.value = value;
        this.titleRes = titleRes;
        this.labelResId = titleRes;
        this.iconUri = action;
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
