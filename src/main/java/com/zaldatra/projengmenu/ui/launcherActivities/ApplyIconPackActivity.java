/*
 * Asks for confirmation in a non-cancelable dialog as soon as the activity is created. The first
 * button passes the launching intent to a MultiActionClickListener with action index 0, and the
 * second closes through a FinishClickListener.
 */
package com.zaldatra.projengmenu.ui.launcherActivities;

import dialog.ConfirmDialog;
import androidx.fragment.app.FragmentManager;
import app.launcher.task.FinishClickListener;
import app.launcher.task.MultiActionClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import action.ActionActivity;

import runtime.Intrinsics;

public final class ApplyIconPackActivity extends ActionActivity {
    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue("getIntent(...)", intent);
        ConfirmDialog pickerDialog = new ConfirmDialog(Integer.valueOf(2132082929), Integer.valueOf(2132082930), Integer.valueOf(2131231067));
        // The flag is set on the fragment, and also on its Dialog when one already exists; before
        // show() a DialogFragment usually has no Dialog yet, so the fragment flag is what applies.
        pickerDialog.setCancelable(false);
        Dialog dialog = pickerDialog.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        pickerDialog.setButton(2132083195, new MultiActionClickListener(this, intent, 0));
        pickerDialog.setButton(2132083186, new FinishClickListener(0, this));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue("getSupportFragmentManager(...)", supportFragmentManager);
        pickerDialog.show(supportFragmentManager, null);
    }

    @Override
    public final int getThemeRes() {
        // Chooses the night or day theme from isNightMode.
        return isNightMode() ? 2132148602 : 2132148601;
    }
}
