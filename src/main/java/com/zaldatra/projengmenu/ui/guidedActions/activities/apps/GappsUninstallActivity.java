package com.zaldatra.projengmenu.ui.guidedActions.activities.apps;

import app.guided.GuidedActionItem;
import app.install.ui.ConfirmExitAction;
import app.preferences.ui.GuidedActivity;

/**
 * A guided activity with a single confirm-exit step. Its activityType number is 5.
 */
public final class GappsUninstallActivity extends GuidedActivity {
    public static final GuidedActionItem activityType = new GuidedActionItem(5);

    public GappsUninstallActivity() {
        super(new ConfirmExitAction());
    }

    /** Whether the GApps uninstall is offered here: root access and the vendor's uninstall script. */
    public static boolean canUninstall() {
        return activityType.isAvailable();
    }
}
