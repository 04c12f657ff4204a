package com.zaldatra.projengmenu.ui.launcherActivities;

import callbacks.ActivityRunnable;
import app.backup.DebugFlags;
import app.backup.ImportFromUriCoroutine;
import dialog.ConfirmDialog;
import fragment.FragmentManager;
import app.launcher.task.FinishClickListener;
import app.launcher.task.MultiActionClickListener;
import logging.LogTree;
import logging.Logger;
import app.home.AppPreferences;
import app.home.ToastHelper;

import compat.IntentExtras;

import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;

import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import activity.CompatActivity;

import text.regex.StringsKt;

import runtime.Intrinsics;

public final class ImportSettingsActivity extends CompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri uri = DebugFlags.useTypedExtras ? (Uri) IntentExtras.getStreamExtra(intent) : (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
        if (uri == null) {
            uri = intent.getData();
        }
        // Unattended imports that carry the device key skip the confirmation dialog.
        String uriString = uri != null ? uri.toString() : null;
        if (!(uriString != null && StringsKt.contains(uriString, "unattended", false) && StringsKt.contains(uriString, (CharSequence) AppPreferences.nexpUniqueKey.getValue(), false))) {
            uriString = null;
        }
        if (uriString != null) {
            importFromUri(uri);
            return;
        }
        ConfirmDialog pickerDialog = new ConfirmDialog(Integer.valueOf(2132082937), Integer.valueOf(2132082938), Integer.valueOf(2131231067));
        pickerDialog.cancelable = false;
        Dialog dialog = pickerDialog.dialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        pickerDialog.setButton(2132083195, new MultiActionClickListener(this, uri, 1));
        pickerDialog.setButton(2132083186, new FinishClickListener(1, this));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue("getSupportFragmentManager(...)", supportFragmentManager);
        pickerDialog.show(supportFragmentManager, null);
    }

    public final void importFromUri(Uri uri) {
        String action = getIntent().getAction();
        if (!"android.intent.action.VIEW".equals(action) || uri == null) {
            ToastHelper.INSTANCE.showError(null);
            finish();
            return;
        }
        ActivityRunnable doFinish = new ActivityRunnable(3, this);
        LogTree logTree = Logger.tree;
        Object[] logArgs = {uri.toString()};
        logTree.getClass();
        LogTree.info(logArgs);
        DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
        CoroutineBuilders.launch(CoroutineBuilders.createScope(IoScheduler.INSTANCE), null, new ImportFromUriCoroutine(uri, doFinish, null), 3);
        finish();
    }
}
