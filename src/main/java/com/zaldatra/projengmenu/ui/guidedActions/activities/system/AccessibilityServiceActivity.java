/*
 * Shows a SettingsFragment inside the guided activity base and exposes a static action item built
 * from the value 28.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.system;

import app.guided.GuidedActionItem;
import app.preferences.ui.GuidedActivity;
import app.settings.SettingsFragment;

public final class AccessibilityServiceActivity extends GuidedActivity {
    public static final GuidedActionItem ACCESSIBILITY_SERVICE_ACTION;

    static {
        int i = 28;
        ACCESSIBILITY_SERVICE_ACTION = new GuidedActionItem(i);
    }

    public AccessibilityServiceActivity() {
        super(new SettingsFragment());
    }
}
