/*
 * Unwraps the Intent stored in the launchIntent extra and starts it through
 * StartSettingsIntentTask on a background coroutine, then finishes immediately.
 */
package com.zaldatra.projengmenu.ui.launcherActivities;

import app.backup.DebugFlags;
import app.launcher.task.StartSettingsIntentTask;

import androidx.core.content.IntentCompat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import runtime.Intrinsics;

public final class SettingsIntentActivity extends FragmentActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue("getIntent(...)", intent);
        Intent intent2 = DebugFlags.useTypedExtras ? IntentCompat.getParcelableExtra(intent, "launchIntent", Intent.class) : (Intent) intent.getParcelableExtra("launchIntent");
        if (intent2 != null) {
            // The scope is created just for this launch and is not tied to the activity, so the
            // task keeps running after the finish below. When the extra is missing, the activity
            // simply finishes.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new StartSettingsIntentTask(this, intent2).run(cont));
        }
        finish();
    }
}
