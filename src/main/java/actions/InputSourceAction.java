/*
 * ClassAction for a TV input source (HDMI 1 to 4 or AV), always created with type 1. Both copy
 * methods return this subclass rather than a plain ClassAction. getSource reports which input the
 * activity class in the details opens. The second constructor builds those details from an input
 * type through TvInputRegistry.
 */
package actions;

import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourceAVActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourceHDMI1Activity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourceHDMI2Activity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourceHDMI3Activity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourceHDMI4Activity;

import app.home.InputSourceType;
import app.home.TvInputRegistry;

import intrinsics.Intrinsics;

public final class InputSourceAction extends ClassAction {
    public InputSourceAction(ActionDetails actionDetails) {
        super(1, actionDetails);
        Intrinsics.checkNotNullParameter("details", actionDetails);
    }

    @Override
    public final ClassAction copyAction() {
        return new InputSourceAction((ActionDetails) this.payload);
    }

    @Override
    public final Action copy() {
        return new InputSourceAction((ActionDetails) this.payload);
    }

    @Override
    public final String getSource() {
        InputSourceType inputSource;
        // Classes are compared by identity. For example, SourceHDMI2Activity yields SOURCE_HDMI2's
        // string, and any class outside the five listed yields SOURCE_UNKNOWN.
        Class activityClass = ((ActionDetails) this.payload).companion.getActivityClass();
        if (Intrinsics.areEqual(activityClass, SourceHDMI1Activity.class)) {
            inputSource = InputSourceType.SOURCE_HDMI1;
        } else if (Intrinsics.areEqual(activityClass, SourceHDMI2Activity.class)) {
            inputSource = InputSourceType.SOURCE_HDMI2;
        } else if (Intrinsics.areEqual(activityClass, SourceHDMI3Activity.class)) {
            inputSource = InputSourceType.SOURCE_HDMI3;
        } else if (Intrinsics.areEqual(activityClass, SourceHDMI4Activity.class)) {
            inputSource = InputSourceType.SOURCE_HDMI4;
        } else {
            inputSource = Intrinsics.areEqual(activityClass, SourceAVActivity.class) ? InputSourceType.SOURCE_AV : InputSourceType.SOURCE_UNKNOWN;
        }
        return inputSource.toString();
    }

    public InputSourceAction(InputSourceType inputSourceType) {
        this(TvInputRegistry.buildInputInfo(inputSourceType));
    }
}
