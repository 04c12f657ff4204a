/*
 * Launches the intent from GuidedActionItem.getSmartHomeIntent() and shows a toast error if
 * getting or starting it throws; static fields also hold a lazy value and this class object.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.shortcut;

import android.content.Intent;

import app.guided.GuidedActionItem;
import app.home.SettingsValueSupplier;
import app.home.ToastHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

import action.ActionActivity;

public final class GoogleSmartHomeActivity extends ActionActivity {
    public static final GuidedActionItem GOOGLE_SMART_HOME_ACTION;
    public static final Lazy SHORTCUT_PROVIDER;
    public static final Class ACTIVITY_CLASS;

    static {
        int i = 26;
        GOOGLE_SMART_HOME_ACTION = new GuidedActionItem(i);
        // The supplier runs only on the first getValue() call, and later calls return the result
        // kept from that call.
        SHORTCUT_PROVIDER = LazyKt.lazy(new SettingsValueSupplier(7));
        ACTIVITY_CLASS = GoogleSmartHomeActivity.class;
    }

    @Override
    public final boolean performAction() {
        try {
            Intent intent = GuidedActionItem.getSmartHomeIntent();
            // setFlags replaces every flag already on the returned intent instead of adding to
            // them.
            intent.setFlags(268468224);
            startActivity(intent);
        } catch (Exception e) {
            String str = getString(2132083465, "it");
            ToastHelper.showError(str, 1);
        }
        return true;
    }
}
