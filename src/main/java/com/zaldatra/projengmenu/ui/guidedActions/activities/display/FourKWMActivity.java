/*
 * Guided activity whose whole content is a new FourKWMActions given to the GuidedActivity
 * constructor; it also exposes a shared GuidedActionItem with code 10.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.display;

import app.preferences.ui.GuidedActivity;

import app.guided.GuidedActionItem;

import displayactions.FourKWMActions;

public final class FourKWMActivity extends GuidedActivity {
    public static final GuidedActionItem fourKwmTypeCode = new GuidedActionItem(10);

    public FourKWMActivity() {
        super(new FourKWMActions());
    }
}
