/*
 * Hosts the device-information guided screen by passing a new DeviceInfoFragment to
 * GuidedActivity, with a GuidedActionItem built with 2.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.about;

import app.guided.DeviceInfoFragment;
import app.guided.GuidedActionItem;
import app.preferences.ui.GuidedActivity;

public final class AboutDeviceActivity extends GuidedActivity {
    public static final GuidedActionItem activityType = new GuidedActionItem(2);

    public AboutDeviceActivity() {
        super(new DeviceInfoFragment());
    }
}
