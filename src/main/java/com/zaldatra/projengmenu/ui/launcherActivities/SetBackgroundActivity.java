/*
 * Takes a URI from the STREAM extra, falling back to the intent data, and hands it to the shared
 * MediaUtilsAdapter for import. Only VIEW and SEND actions with a non-null URI are accepted;
 * anything else shows an error and finishes. While premium is locked, the premium screen opens
 * instead of the import.
 */
package com.zaldatra.projengmenu.ui.launcherActivities;

import app.backup.DebugFlags;
import app.core.util.MediaUtilsAdapter;
import app.home.ToastHelper;
import callbacks.ActivityRunnable;

import app.premium.PremiumState;

import androidx.core.content.IntentCompat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.ui.guidedActions.activities.about.PremiumActivity;

import androidx.fragment.app.FragmentActivity;

import collections.CollectionUtils;
import kotlin.collections.ArraysKt;

import runtime.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SetBackgroundActivity extends FragmentActivity {
    /**
     * One adapter instance for the whole process, created with argument 8 and returned by
     * getBackgroundHandler.
     */
    public static final MediaUtilsAdapter backgroundHandler = new MediaUtilsAdapter(8);

    public static MediaUtilsAdapter getBackgroundHandler() {
        return backgroundHandler;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue("getIntent(...)", intent);
        Uri uri = DebugFlags.useTypedExtras ? IntentCompat.getParcelableExtra(intent, "android.intent.extra.STREAM", Uri.class) : (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
        if (uri == null) {
            uri = intent.getData();
        }
        if (CollectionsKt.contains(ArraysKt.asList(new String[]{"android.intent.action.VIEW", "android.intent.action.SEND"}), intent.getAction()) && uri != null) {
            // The premium check comes after the action and URI checks, so a bad intent shows the
            // error even when premium is locked.
            if (PremiumState.isLocked(PTApplication.Companion)) {
                startActivity(new Intent(this, PremiumActivity.class));
                finish();
            } else {
                // This branch does not call finish itself; the activity is handed to importFromUri
                // through an ActivityRunnable.
                MediaUtilsAdapter.importFromUri(uri, new ActivityRunnable(4, this));
            }
        } else {
            ToastHelper.INSTANCE.showError(null);
            finish();
        }
    }
}
