/*
 * Works like the all-apps side panel, but puts a different preferenceResource integer into the
 * argument bundle built by FloatingDialogActivity.
 */
package com.zaldatra.projengmenu.ui.launcherActivities;

import app.launcher.task.FloatingDialogActivity;

import android.os.Bundle;

public final class NotificationsSidePanelActivity extends FloatingDialogActivity {
    public static final int defaultIndex = 0;

    @Override
    public final Bundle buildArguments() {
        Bundle bundle = super.buildArguments();
        bundle.putInt("preferenceResource", 2132344843);
        return bundle;
    }
}
