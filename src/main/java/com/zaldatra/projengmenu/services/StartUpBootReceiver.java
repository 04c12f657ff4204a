/*
 * Receives broadcasts and compares the action, read null-safely, with BOOT_COMPLETED. It changes
 * no state: lastBootTime and bootAction keep their initial value of 0.
 */
package com.zaldatra.projengmenu.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import intrinsics.Intrinsics;

public final class StartUpBootReceiver extends BroadcastReceiver {
    public static long lastBootTime;
    public static final int bootAction;

    static {
        bootAction = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.BOOT_COMPLETED");
    }
}
