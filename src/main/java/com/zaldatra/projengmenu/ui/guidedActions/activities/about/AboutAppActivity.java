/*
 * Hosts the about-app guided screen by handing a new AboutFragment to GuidedActivity, and exposes
 * a GuidedActionItem built with 0.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.about;

import app.guided.AboutFragment;
import app.guided.GuidedActionItem;
import app.preferences.ui.GuidedActivity;

public final class AboutAppActivity extends GuidedActivity {
    public static final GuidedActionItem activityType = new GuidedActionItem(0);

    public AboutAppActivity() {
        super(new AboutFragment());
    }
}
