/*
 * Opens a media explorer by checking two packages in order and targeting the first one that is
 * installed. It then starts the intent with two added flags and shows a toast error if the launch
 * throws. Its static ID item is built from the value 27.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.shortcut;

import app.backup.LauncherHelper;

import android.content.ComponentName;
import android.content.Intent;

import app.guided.GuidedActionItem;
import app.home.ToastHelper;

import action.ActionActivity;

public final class MediaExplorerActivity extends ActionActivity {
    public static final GuidedActionItem ID;

    static {
        int i = 27;
        ID = new GuidedActionItem(i);
    }

    @Override
    public final boolean performAction() {
        // This value stays as the error label only when neither package is installed, and in that
        // case the intent carries no component.
        String pkg = "it";
        Intent intent = new Intent();
        if (LauncherHelper.INSTANCE.isPackageInstalled("com.xiaomi.mitv.mediaexplorer", false)) {
            pkg = "com.xiaomi.mitv.mediaexplorer";
            ComponentName compName = new ComponentName("com.xiaomi.mitv.mediaexplorer", "com.xiaomi.mitv.mediaexplorer.NewScraperMainEntryActivity");
            intent.setComponent(compName);
        } else if (LauncherHelper.INSTANCE.isPackageInstalled("com.fengos.fmexplorer", false)) {
            pkg = "com.fengos.fmexplorer";
            ComponentName compName2 = new ComponentName("com.fengos.fmexplorer", "com.fengos.fmexplorer.MainActivity");
            intent.setComponent(compName2);
        }
        try {
            // addFlags keeps the component chosen above and only ORs in the extra flags.
            intent.addFlags(268435456);
            intent.addFlags(2097152);
            startActivity(intent);
        } catch (Exception e) {
            String str = getString(2132083465, pkg);
            ToastHelper.showError(str, 1);
        }
        return true;
    }
}
