/*
 * Adds or removes the app named by the uniquename extra in the parental control list, then
 * finishes without showing a layout. The list is read from AppPreferences.getParentalControlApps,
 * changed in a mutable copy, and written back to parentalControlApps as one comma-separated
 * string. While premium is locked, at most one app can be added; adding another opens the premium
 * screen instead.
 */
package com.zaldatra.projengmenu.ui.launcherActivities;

import app.premium.PremiumState;

import android.content.Intent;
import android.os.Bundle;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.ui.guidedActions.activities.about.PremiumActivity;

import androidx.fragment.app.FragmentActivity;

import app.home.AppPreferences;
import app.home.ToastHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Lazy;

import collections.CollectionUtils;

import runtime.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ToggleParentalControlActivity extends FragmentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue("getIntent(...)", intent);
        // Without the extra, nothing is read or written.
        String stringExtra = intent.getStringExtra("uniquename");
        if (stringExtra != null) {
            Lazy sharedPreferences = AppPreferences.sharedPreferences;
            ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList((Collection) AppPreferences.getParentalControlApps());
            // An app already in the list is removed, which is allowed whether or not premium is
            // locked.
            if (mutableList.contains(stringExtra)) {
                mutableList.remove(stringExtra);
                ToastHelper toastHelper = ToastHelper.INSTANCE;
                String string = getString(2132083188);
                Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                toastHelper.getClass();
                ToastHelper.show(string, 0);
            } else {
                // Protecting more than one app requires premium.
                boolean hasProtectedApp = mutableList.size() >= 1;
                // Example: with premium locked and list ["a"], adding "b" opens the premium
                // screen, and the unchanged list is still written back below.
                if (PremiumState.isLocked(PTApplication.Companion) && hasProtectedApp) {
                    startActivity(new Intent(this, PremiumActivity.class));
                    finish();
                } else {
                    mutableList.add(stringExtra);
                    ToastHelper toastHelper2 = ToastHelper.INSTANCE;
                    String string2 = getString(2132083188);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", string2);
                    toastHelper2.getClass();
                    ToastHelper.show(string2, 0);
                }
            }
            // Joins with commas and no spaces: ["a", "b"] becomes "a,b", and an empty list becomes
            // "".
            String joined;
            if (mutableList.isEmpty()) {
                joined = "";
            } else {
                StringBuilder builder = new StringBuilder();
                Iterator iterator = mutableList.iterator();
                if (iterator.hasNext()) {
                    while (true) {
                        builder.append((CharSequence) iterator.next());
                        if (!iterator.hasNext()) {
                            break;
                        }
                        builder.append((CharSequence) ",");
                    }
                }
                joined = builder.toString();
                Intrinsics.checkNotNullExpressionValue("join(...)", joined);
            }
            // The whole stored list is replaced by this string.
            AppPreferences.parentalControlApps.setValue(joined);
        }
        finish();
    }
}
