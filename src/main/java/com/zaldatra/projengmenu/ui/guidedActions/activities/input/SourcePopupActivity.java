/*
 * Opens an input-source picker by trying four targets in a fixed order and stopping at the first
 * that launches: two intent actions, then two explicit activity components. launchIntent makes
 * each attempt and turns any launch exception into false. If all four attempts fail, a toast is
 * shown.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.input;

import app.backup.LauncherHelper;

import android.content.ComponentName;
import android.content.Intent;

import app.home.ToastHelper;

import action.ActionActivity;

import app.guided.GuidedActionItem;

import checks.NullChecks;

public final class SourcePopupActivity extends ActionActivity {
    public static final GuidedActionItem ID = new GuidedActionItem(17);

    /**
     * Sends the intent as a broadcast only when useBroadcast is set and the named package is
     * installed. Otherwise, even for a broadcast intent whose package is missing, it starts the
     * intent as an activity.
     */
    public final boolean launchIntent(Intent intent, String packageName, boolean useBroadcast) {
        try {
            if (useBroadcast) {
                LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
                boolean isPackageInstalled = launcherHelper.isPackageInstalled(packageName, false);
                if (isPackageInstalled) {
                    sendBroadcast(intent);
                    return true;
                }
            }
            startActivity(intent);
            return true;
        } catch (Exception exception) {
            // Any launch failure, such as no matching activity, is printed and returned as false,
            // so the caller tries the next target.
            exception.printStackTrace();
            return false;
        }
    }

    @Override
    public final boolean performAction() {
        ComponentName componentName3 = new ComponentName("com.google.android.tvlauncher", "com.google.android.tvlauncher.inputs.InputsPanelActivity");
        Intent intent1 = new Intent();
        Intent intent = intent1.setComponent(componentName3);
        String inputsPanelStr = "setComponent(...)";
        NullChecks.checkExpressionValue(inputsPanelStr, intent);

        Intent inputSourcePopupIntent = new Intent("com.xiaomi.mitv.settings.INPUTSOURCE_POPUP");

        Intent inputSourcePopupIntent2 = new Intent("com.mitv.tvhome.atv.app.tv.INPUTSOURCE_POPUP");

        ComponentName componentName4 = new ComponentName("com.formovie.fmmediaselect", "com.formovie.fmmediaselect.MainActivity");
        Intent intent2 = new Intent();
        Intent intent3 = intent2.setComponent(componentName4);
        NullChecks.checkExpressionValue(inputsPanelStr, intent3);

        String inputsPanelName = "com.google.android.tvlauncher";

        // Only this first attempt may broadcast; the other three are always started as activities.
        boolean isPackageForSourcePopups = launchIntent(inputSourcePopupIntent, "com.xiaomi.mitv.settings", true);
        if (isPackageForSourcePopups) {
            return true;
        }

        isPackageForSourcePopups = launchIntent(inputSourcePopupIntent2, "com.mitv.tvhome.atv", false);
        if (isPackageForSourcePopups) {
            return true;
        }

        isPackageForSourcePopups = launchIntent(intent3, "com.formovie.fmmediaselect", false);
        if (isPackageForSourcePopups) {
            return true;
        }

        isPackageForSourcePopups = launchIntent(intent, inputsPanelName, false);
        if (isPackageForSourcePopups) {
            return true;
        }

        ToastHelper toastHelper = ToastHelper.INSTANCE;
        // Reached only when every target failed; the method still returns true after the toast.
        String message = getString(2132083465, "it");
        NullChecks.checkExpressionValue("getString(...)", message);
        toastHelper.getClass();
        int duration = 1;
        ToastHelper.show(message, duration);
        return true;
    }
}
