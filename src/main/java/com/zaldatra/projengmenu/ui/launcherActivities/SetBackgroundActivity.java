package com.zaldatra.projengmenu.ui.launcherActivities;

import app.backup.DebugFlags;
import app.core.util.MediaUtilsAdapter;
import app.home.ToastHelper;
import callbacks.ActivityRunnable;

import util.StringUtils;

import compat.IntentExtras;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.ui.guidedActions.activities.about.PremiumActivity;

import activity.CompatActivity;

import collections.CollectionUtils;
import collections.ListUtils;

import runtime.Intrinsics;

public final class SetBackgroundActivity extends CompatActivity {
    public static final MediaUtilsAdapter backgroundHandler = new MediaUtilsAdapter(8);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue("getIntent(...)", intent);
        Uri uri = DebugFlags.useTypedExtras ? (Uri) IntentExtras.getStreamExtra(intent) : (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
        if (uri == null) {
            uri = intent.getData();
        }
        if (CollectionUtils.contains(ListUtils.listOf(new String[]{"android.intent.action.VIEW", "android.intent.action.SEND"}), intent.getAction()) && uri != null) {
            if (StringUtils.isPremiumRequired(PTApplication.Companion)) {
                startActivity(new Intent(this, PremiumActivity.class));
                finish();
            } else {
                MediaUtilsAdapter.applyBackground(uri, new ActivityRunnable(4, this));
            }
        } else {
            ToastHelper.INSTANCE.showError(null);
            finish();
        }
    }
}
