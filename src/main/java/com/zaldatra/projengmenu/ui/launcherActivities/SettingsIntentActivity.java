package com.zaldatra.projengmenu.ui.launcherActivities;

import app.backup.DebugFlags;
import app.launcher.task.StartSettingsIntentTask;

import compat.IntentExtras;

import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;

import android.content.Intent;
import android.os.Bundle;

import activity.CompatActivity;

import runtime.Intrinsics;

public final class SettingsIntentActivity extends CompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue("getIntent(...)", intent);
        Intent intent2 = DebugFlags.useTypedExtras ? (Intent) IntentExtras.getLaunchIntentExtra(intent) : (Intent) intent.getParcelableExtra("launchIntent");
        if (intent2 != null) {
            CoroutineBuilders.launch(CoroutineBuilders.createScope(Dispatchers.DEFAULT), null, new StartSettingsIntentTask(this, intent2, null), 3);
        }
        finish();
    }
}
