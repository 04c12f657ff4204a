/*
 * Hosts a MainSettingsFragment in the guided activity base and exposes a static action item built
 * from the value 18.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.settings;

import app.settings.AccessibilityServiceState;
import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;

import app.guided.GuidedActionItem;
import app.language.MainSettingsFragment;
import app.preferences.ui.GuidedActivity;

public final class AppSettingsActivity extends GuidedActivity {
    public static final GuidedActionItem SETTINGS_ACTION;

    static {
        int i = 18;
        SETTINGS_ACTION = new GuidedActionItem(i);
    }

    public AppSettingsActivity() {
        super(new MainSettingsFragment());
    }

    @Override
    public final void onDestroy() {
        boolean keyEventsEnabled = ProjectivyAccessibilityService.keyEventsEnabled;
        // The accessibility service state is applied before super.onDestroy(), so this step runs
        // before the base class does its own teardown.
        AccessibilityServiceState.applySettings();
        super.onDestroy();
    }
}
