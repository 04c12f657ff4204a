/*
 * Input source activity for the AV source: it reports SOURCE_AV as its source type and returns a
 * fixed input service id. It also exposes a shared AvSourceInfo built with false.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.input;

import app.home.InputSourceType;

import tvinput.AvSourceInfo;
import app.tvinput.InputSourceActivity;

public final class SourceAVActivity extends InputSourceActivity {
    public static final AvSourceInfo ID = new AvSourceInfo(false);

    @Override
    public final InputSourceType getSourceType() {
        return InputSourceType.SOURCE_AV;
    }

    @Override
    public final String getInputServiceId() {
        return "AV1InputService/HW1";
    }
}
