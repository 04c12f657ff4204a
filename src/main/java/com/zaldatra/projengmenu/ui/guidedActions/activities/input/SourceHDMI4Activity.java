/*
 * Input source activity for the fourth HDMI input: it returns a fixed input service id, and its
 * source type comes from getHdmiSource on a shared GuidedActionItem with code 16.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.input;

import app.home.InputSourceType;

import app.guided.GuidedActionItem;
import app.tvinput.InputSourceActivity;

public final class SourceHDMI4Activity extends InputSourceActivity {
    public static final GuidedActionItem hdmi4TypeCode = new GuidedActionItem(16);

    @Override
    public final String getInputServiceId() {
        return "Hdmi4InputService/HW8";
    }

    @Override
    public final InputSourceType getSourceType() {
        return hdmi4TypeCode.getHdmiSource();
    }
}
