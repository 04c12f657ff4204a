/*
 * Opens the system settings through the platform's implicit settings action and shows a toast
 * error if the launch throws; its static action item is built from the value 22.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.settings;

import android.content.Intent;

import app.guided.GuidedActionItem;
import app.home.ToastHelper;

import action.ActionActivity;

public final class SettingsAndroidActivity extends ActionActivity {
    public static final GuidedActionItem ANDROID_SETTINGS_ACTION;

    static {
        int i = 22;
        ANDROID_SETTINGS_ACTION = new GuidedActionItem(i);
    }

    @Override
    public final boolean performAction() {
        Intent intent = new Intent("android.settings.SETTINGS");
        try {
            startActivity(intent);
        } catch (Exception e) {
            // No package is involved here, so the action string itself fills the error message.
            String str = getString(2132083465, "android.settings.SETTINGS");
            ToastHelper.showError(str, 1);
        }
        return true;
    }
}
