/*
 * Opens a settings app in an external package by trying its main settings activity first and a
 * second activity of the same package if that throws. A toast error appears only after both
 * attempts fail. Its static action item is built from the value 21.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.settings;

import android.content.ComponentName;
import android.content.Intent;

import app.guided.GuidedActionItem;
import app.home.ToastHelper;

import action.ActionActivity;

public final class SettingsAmlogicActivity extends ActionActivity {
    public static final GuidedActionItem AMLOGIC_SETTINGS_ACTION;

    static {
        int i = 21;
        AMLOGIC_SETTINGS_ACTION = new GuidedActionItem(i);
    }

    @Override
    public final boolean performAction() {
        String pkg = "com.droidlogic.tv.settings";
        Intent intent = new Intent();
        ComponentName compName = new ComponentName(pkg, "com.droidlogic.tv.settings.MainSettings");
        intent.setComponent(compName);
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // This is reached on any exception from the first launch; replacing the component on
            // the same intent keeps the retry inside the same package.
            ComponentName compName2 = new ComponentName(pkg, "com.droidlogic.tv.settings.more.MorePrefFragmentActivity");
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
