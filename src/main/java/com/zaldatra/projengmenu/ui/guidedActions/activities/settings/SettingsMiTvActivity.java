/*
 * Opens a fixed settings activity in an external package by explicit component and shows a toast
 * error if the launch throws; the static ID item is built from the value 25.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.settings;

import android.content.ComponentName;
import android.content.Intent;

import app.guided.GuidedActionItem;
import app.home.ToastHelper;

import action.ActionActivity;

public final class SettingsMiTvActivity extends ActionActivity {
    public static final GuidedActionItem ID;

    static {
        GuidedActionItem action = new GuidedActionItem(25);
        ID = action;
    }

    @Override
    public final boolean performAction() {
        String pkg = "com.xiaomi.mitv.settings";
        Intent intent = new Intent();
        ComponentName compName = new ComponentName(pkg, "com.xiaomi.mitv.settings.entry.MainActivity");
        intent.setComponent(compName);

        try {
            this.startActivity(intent);
        } catch (Exception e) {
            String errorStr = getString(2132083465, pkg);
            ToastHelper.showError(errorStr, 1);
        }

        // True is returned on both paths, so the caller cannot tell from the result whether the
        // launch worked.
        return true;
    }
}
