/*
 * Launches one fixed activity of an external package by explicit component and shows a toast error
 * if the launch throws; its static action item is built from the value 19.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.settings;

import android.content.ComponentName;
import android.content.Intent;

import app.guided.GuidedActionItem;
import app.home.ToastHelper;

import action.ActionActivity;

public final class EngMenuFengOsActivity extends ActionActivity {
    public static final GuidedActionItem ENG_MENU_FENGOS_ACTION;

    static {
        int i = 19;
        ENG_MENU_FENGOS_ACTION = new GuidedActionItem(i);
    }

    @Override
    public final boolean performAction() {
        String pkg = "com.fengmi.autofocustest";
        Intent intent = new Intent();
        ComponentName compName = new ComponentName(pkg, "com.fengmi.autofocustest.MainActivity");
        intent.setComponent(compName);
        try {
            startActivity(intent);
        } catch (Exception e) {
            // Any exception from startActivity lands here, including a missing package or
            // activity, and the error string resource is formatted with the package name.
            String str = getString(2132083465, pkg);
            ToastHelper.showError(str, 1);
        }
        // True is returned whether or not the launch succeeded.
        return true;
    }
}
