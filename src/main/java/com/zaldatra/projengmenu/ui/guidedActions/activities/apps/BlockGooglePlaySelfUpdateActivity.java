/*
 * Hosts a guided screen driven by an ExitPromptAction, with a GuidedActionItem built with 4.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.apps;

import app.guided.GuidedActionItem;
import app.install.ui.ExitPromptAction;
import app.preferences.ui.GuidedActivity;

public final class BlockGooglePlaySelfUpdateActivity extends GuidedActivity {
    public static final GuidedActionItem activityType = new GuidedActionItem(4);

    public BlockGooglePlaySelfUpdateActivity() {
        super(new ExitPromptAction());
    }
}
