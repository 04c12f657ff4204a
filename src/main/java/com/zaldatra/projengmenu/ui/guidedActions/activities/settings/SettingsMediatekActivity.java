/*
 * Opens a factory menu through an implicit action intent and shows a toast error if the launch
 * throws; the static ID item is built from the value 24.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.settings;

import android.content.Intent;

import app.guided.GuidedActionItem;
import app.home.ToastHelper;

import action.ActionActivity;

public final class SettingsMediatekActivity extends ActionActivity {
    public static final GuidedActionItem ID;

    static {
        int i = 24;
        ID = new GuidedActionItem(i);
    }

    @Override
    public final boolean performAction() {
        // This value only labels the error message, because the intent below names an action
        // rather than this package.
        String pkg = "mediatek.factorymenu.ui";
        Intent intent = new Intent("mediatek.tvsetting.factory.intent.action.MainmenuActivity");
        try {
            startActivity(intent);
        } catch (Exception e) {
            String str = getString(2132083465, pkg);
            ToastHelper.showError(str, 1);
        }
        return true;
    }
}
