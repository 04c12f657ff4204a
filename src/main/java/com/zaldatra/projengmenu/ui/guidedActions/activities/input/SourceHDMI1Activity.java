/*
 * Input source activity for the first HDMI input: it returns a fixed input service id, and its
 * source type comes from getHdmiSource on a shared GuidedActionItem with code 13.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.input;

import app.home.InputSourceType;

import app.guided.GuidedActionItem;
import app.tvinput.InputSourceActivity;

public final class SourceHDMI1Activity extends InputSourceActivity {
    public static final GuidedActionItem hdmi1TypeCode = new GuidedActionItem(13);

    @Override
    public final String getInputServiceId() {
        return "Hdmi1InputService/HW5";
    }

    @Override
    public final InputSourceType getSourceType() {
        return hdmi1TypeCode.getHdmiSource();
    }
}
