/*
 * Launches an external package's entry activity and falls back to a second activity of the same
 * package if the first cannot be started. A toast error appears only when both attempts throw. Its
 * static action item is built from the value 20.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.settings;

import android.content.ComponentName;
import android.content.Intent;

import app.guided.GuidedActionItem;
import app.home.ToastHelper;

import action.ActionActivity;

public final class EngMenuFengmiActivity extends ActionActivity {
    public static final GuidedActionItem ENG_MENU_FENGMI_ACTION;

    static {
        int i = 20;
        ENG_MENU_FENGMI_ACTION = new GuidedActionItem(i);
    }

    @Override
    public final boolean performAction() {
        String pkg = "com.fengmi.testsuite";
        Intent intent = new Intent();
        ComponentName compName = new ComponentName(pkg, "com.fengmi.testsuite.LunchActivity");
        intent.setComponent(compName);
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // The same intent is reused, and setComponent replaces the first target, so the retry
            // aims only at the second activity.
            ComponentName compName2 = new ComponentName(pkg, "com.fengmi.testsuite.EngActivity");
            intent.setComponent(compName2);
            try {
                startActivity(intent);
                return true;
            } catch (Exception e2) {
                String str = getString(2132083465, pkg);
                ToastHelper.showError(str, 1);
                return true;
            }
        }
    }
}
