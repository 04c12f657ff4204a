/*
 * Input source activity for the second HDMI input: it returns a fixed input service id, and its
 * source type comes from getHdmiSource on a shared GuidedActionItem with code 14.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.input;

import app.home.InputSourceType;

import app.guided.GuidedActionItem;
import app.tvinput.InputSourceActivity;

public final class SourceHDMI2Activity extends InputSourceActivity {
    public static final GuidedActionItem hdmi2TypeCode = new GuidedActionItem(14);

    @Override
    public final String getInputServiceId() {
        return "Hdmi2InputService/HW6";
    }

    @Override
    public final InputSourceType getSourceType() {
        return hdmi2TypeCode.getHdmiSource();
    }
}
