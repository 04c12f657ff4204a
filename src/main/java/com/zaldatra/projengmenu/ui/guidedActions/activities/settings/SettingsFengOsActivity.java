/*
 * Opens a fixed settings activity in an external package by explicit component and shows a toast
 * error if the launch throws; its static action item is built from the value 23.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.settings;

import android.content.ComponentName;
import android.content.Intent;

import app.guided.GuidedActionItem;
import app.home.ToastHelper;

import action.ActionActivity;

public final class SettingsFengOsActivity extends ActionActivity {
    public static final GuidedActionItem FENGOS_SETTINGS_ACTION;

    static {
        int i = 23;
        FENGOS_SETTINGS_ACTION = new GuidedActionItem(i);
    }

    @Override
    public final boolean performAction() {
        String pkg = "com.formovie.gsettings";
        Intent intent = new Intent();
        ComponentName compName = new ComponentName(pkg, "com.formovie.gsettings.ui.activity.MainActivity");
        intent.setComponent(compName);
        try {
            startActivity(intent);
        } catch (Exception e) {
            // The error string resource is formatted with the package name, so the toast shows
            // which package failed.
            String str = getString(2132083465, pkg);
            ToastHelper.showError(str, 1);
        }
        return true;
    }
}
