/*
 * Guided activity whose whole content is a new ZoomActions given to the GuidedActivity
 * constructor; it also exposes a shared GuidedActionItem with code 12.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.display;

import app.preferences.ui.GuidedActivity;

import app.guided.GuidedActionItem;

import displayactions.ZoomActions;

public final class ZoomActivity extends GuidedActivity {
    public static final GuidedActionItem zoomTypeCode = new GuidedActionItem(12);

    public ZoomActivity() {
        super(new ZoomActions());
    }
}
