/*
 * Starts an import of the data at a URI taken from the STREAM extra or the intent data. onCreate
 * imports straight away when the URI string contains both "unattended" and the nexpUniqueKey
 * preference value. Otherwise it shows a non-cancelable confirmation dialog whose first button
 * hands the URI to a MultiActionClickListener. importFromUri checks the intent action, logs the
 * URI and runs the import on an IO coroutine.
 */
package com.zaldatra.projengmenu.ui.launcherActivities;

import callbacks.ActivityRunnable;
import app.backup.DebugFlags;
import app.backup.ImportFromUriCoroutineKt;
import dialog.ConfirmDialog;
import androidx.fragment.app.FragmentManager;
import app.launcher.task.FinishClickListener;
import app.launcher.task.MultiActionClickListener;
import logging.LogTree;
import timber.log.Timber;
import kotlinx.coroutines.CoroutineScopeKt;
import app.home.AppPreferences;
import app.home.ToastHelper;

import androidx.core.content.IntentCompat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import text.regex.StringsKt;

import runtime.Intrinsics;

public final class ImportSettingsActivity extends FragmentActivity {
    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The STREAM extra is read with the typed IntentCompat getter when
        // DebugFlags.useTypedExtras is set, and with the older untyped call otherwise; the intent
        // data is the fallback when the extra is absent.
        Uri uri = DebugFlags.useTypedExtras ? IntentCompat.getParcelableExtra(intent, "android.intent.extra.STREAM", Uri.class) : (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
        if (uri == null) {
            uri = intent.getData();
        }
        // Unattended imports that carry the device key skip the confirmation dialog.
        String uriString = uri != null ? uri.toString() : null;
        // Both substring checks are case-sensitive. When either fails, uriString is set to null,
        // so below it acts as the flag for the unattended path.
        if (!(uriString != null && StringsKt.contains(uriString, "unattended", false) && StringsKt.contains(uriString, (CharSequence) AppPreferences.nexpUniqueKey.getValue(), false))) {
            uriString = null;
        }
        if (uriString != null) {
            importFromUri(uri);
            return;
        }
        // Otherwise the user must confirm. The dialog cannot be dismissed with Back or an outside
        // tap, so one of its two buttons decides.
        ConfirmDialog pickerDialog = new ConfirmDialog(Integer.valueOf(2132082937), Integer.valueOf(2132082938), Integer.valueOf(2131231067));
        pickerDialog.setCancelable(false);
        Dialog dialog = pickerDialog.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        // Action index 1 is passed together with the URI, which may be null; ApplyIconPackActivity
        // uses index 0 with its intent.
        pickerDialog.setButton(2132083195, new MultiActionClickListener(this, uri, 1));
        pickerDialog.setButton(2132083186, new FinishClickListener(1, this));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue("getSupportFragmentManager(...)", supportFragmentManager);
        pickerDialog.show(supportFragmentManager, null);
    }

    public final void importFromUri(Uri uri) {
        String action = getIntent().getAction();
        // Only VIEW intents are imported. A SEND intent or a null URI shows an error toast and
        // finishes.
        if (!"android.intent.action.VIEW".equals(action) || uri == null) {
            ToastHelper.INSTANCE.showError(null);
            finish();
            return;
        }
        ActivityRunnable doFinish = new ActivityRunnable(3, this);
        Timber.Forest logTree = Timber.Forest;
        Object[] logArgs = {uri.toString()};
        logTree.getClass();
        LogTree.info(logArgs);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The coroutine runs in a new IO scope that is not tied to this activity, so the finish()
        // right after does not cancel it. The ActivityRunnable bound to this activity is passed to
        // the import along with the continuation.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ImportFromUriCoroutineKt.importFromUri(uri, doFinish, cont));
        finish();
    }
}
