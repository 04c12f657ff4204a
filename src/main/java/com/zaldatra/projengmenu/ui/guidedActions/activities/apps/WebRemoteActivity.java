/*
 * Hosts the web remote guided screen by passing a new WebRemoteFragment to GuidedActivity, with a
 * GuidedActionItem built with 8.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.apps;

import app.guided.GuidedActionItem;
import appsteps.WebRemoteFragment;
import app.preferences.ui.GuidedActivity;

public final class WebRemoteActivity extends GuidedActivity {
    public static final GuidedActionItem activityType = new GuidedActionItem(8);

    public WebRemoteActivity() {
        super(new WebRemoteFragment());
    }
}
