/*
 * Guided activity whose whole content is a new InputLagActions given to the GuidedActivity
 * constructor; it also exposes a shared GuidedActionItem with code 11.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.display;

import app.preferences.ui.GuidedActivity;

import app.guided.GuidedActionItem;

import displayactions.InputLagActions;

public final class InputLagActivity extends GuidedActivity {
    public static final GuidedActionItem inputLagTypeCode = new GuidedActionItem(11);

    public InputLagActivity() {
        super(new InputLagActions());
    }
}
