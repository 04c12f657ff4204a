/*
 * Listens for system locale changes. On one, it logs the event and empties both label caches held
 * by LauncherHelper, so labels cached under the old locale are dropped. Any other action, or an
 * intent without an action, is ignored.
 */
package com.zaldatra.projengmenu.services;

import logging.Log2;
import logging.Logger2;

import app.backup.LauncherHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import intrinsics.Intrinsics;

public final class LocaleChangedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("intent", intent);
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.equals("android.intent.action.LOCALE_CHANGED")) {
            Logger2 logger2 = Log2.INSTANCE;
            Object[] args = new Object[0];
            logger2.getClass();
            Logger2.logLocale(args);
            LauncherHelper.apkLabelCache.clear();
            LauncherHelper.labelCache.clear();
        }
    }
}
