/*
 * Input source activity for the third HDMI input: it returns a fixed input service id, and its
 * source type comes from getHdmiSource on a shared GuidedActionItem with code 15.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.input;

import app.home.InputSourceType;

import app.guided.GuidedActionItem;
import app.tvinput.InputSourceActivity;

public final class SourceHDMI3Activity extends InputSourceActivity {
    public static final GuidedActionItem hdmi3TypeCode = new GuidedActionItem(15);

    @Override
    public final String getInputServiceId() {
        return "Hdmi3InputService/HW7";
    }

    @Override
    public final InputSourceType getSourceType() {
        return hdmi3TypeCode.getHdmiSource();
    }
}
