/*
 * Guides the user to turn on the accessibility service by opening up to three system pages in
 * turn: the accessibility settings (attempt 10), the TV settings accessibility activity (11) and
 * the general settings (12). Each launch clears ProjectivyAccessibilityService.homeFallback and
 * posts a DelayedSettingsCheck 500 ms later. That check restores the flag and, unless the fragment
 * has been paused or the check ran late, bumps attempts and calls openSettingsPage again. A launch
 * that throws skips straight to the next page. While the fragment lives it watches the secure
 * setting enabled_accessibility_services, registering in onCreateGuidance and unregistering in
 * onDestroy.
 */
package app.settings;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.leanback.widget.GuidedAction;

import androidx.leanback.widget.GuidanceStylist.Guidance;

import app.home.task.SettingsObserver;

import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;

import timber.log.Timber;

import java.util.List;

import app.preferences.ui.PreferenceGuidedFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilitySettingsFragment extends PreferenceGuidedFragment {
    /**
     * Number of the page being tried. It is set to 10 on each click of the open action and
     * advanced by both startSettingsIntent and DelayedSettingsCheck, so values 10 to 12 map to the
     * three pages and any other value opens nothing.
     */
    public int attempts;
    public final Handler handler;
    public final SettingsObserver settingsObserver;
    /**
     * Set between onPause and onResume. DelayedSettingsCheck takes a paused fragment as the sign
     * that the last launch came to the front, and then tries no further pages.
     */
    public boolean paused;

    public AccessibilitySettingsFragment() {
        super(2132148247, 2132083527, com.zaldatra.projengmenu.R.string.accessibility_guide_breadcrumb, com.zaldatra.projengmenu.R.string.ic_maki_domain, com.zaldatra.projengmenu.R.drawable.gradient_green);
        Handler handler = new Handler(Looper.getMainLooper());
        // The observer gets its own main-looper handler, so clearing this.handler in
        // startSettingsIntent leaves the observer's callbacks alone.
        this.settingsObserver = new SettingsObserver(this, handler, 2);
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onDestroy() {
        ContentResolver contentResolver;
        Context context = getContext();
        if (context != null && (contentResolver = context.getContentResolver()) != null) {
            contentResolver.unregisterContentObserver(this.settingsObserver);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        this.paused = true;
        super.onPause();
    }

    @Override
    public final void onResume() {
        this.paused = false;
        super.onResume();
    }

    public final void startSettingsIntent(Intent intent) {
        Handler handler = this.handler;
        // The flag is saved before it is cleared, so both the delayed check and the failure path
        // can put back exactly the value seen here.
        boolean previousHomeFallback = ProjectivyAccessibilityService.homeFallback;
        try {
            ProjectivyAccessibilityService.homeFallback = false;
            long currentTimeMillis = System.currentTimeMillis();
            startActivity(intent);
            handler.postDelayed(new DelayedSettingsCheck(previousHomeFallback, currentTimeMillis, this), 500L);
        } catch (Exception e) {
            // The page could not be started: try the next one right away
            ProjectivyAccessibilityService.homeFallback = previousHomeFallback;
            // Drops any delayed check still queued on this handler before going straight to the
            // next page.
            handler.removeCallbacksAndMessages(null);
            int i = this.attempts + 1;
            this.attempts = i;
            // After a failure at attempt 12, attempts becomes 13 and openSettingsPage matches no
            // branch, so the chain ends there.
            openSettingsPage(i);
        }
    }

    public final void openSettingsPage(int i) {
        if (i == 10) {
            Timber.Forest logger = Timber.Forest;
            logger.getClass();
            Timber.d("Opening the accessibility settings", new Object[0]);
            Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
            intent.setFlags(1342177280);
            startSettingsIntent(intent);
            return;
        }
        if (i == 11) {
            // Attempt 11 names the TV settings activity directly by component and starts it as a
            // launcher MAIN intent.
            ComponentName componentName = new ComponentName("com.android.tv.settings", "com.android.tv.settings.system.AccessibilityActivity");
            Intent launcherIntent = new Intent("android.intent.action.MAIN");
            launcherIntent.addCategory("android.intent.category.LAUNCHER");
            launcherIntent.setFlags(1344274432);
            launcherIntent.setComponent(componentName);
            startSettingsIntent(launcherIntent);
            return;
        }
        if (i == 12) {
            Intent settingsIntent = new Intent("android.settings.SETTINGS");
            settingsIntent.setFlags(1342177280);
            startSettingsIntent(settingsIntent);
        }
    }

    @Override
    public final void onCreateActions(List arrayList, Bundle savedInstanceState) {
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(1L, com.zaldatra.projengmenu.R.string.accessibility_guide_open, null, false)));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(2L, com.zaldatra.projengmenu.R.string.accessibility_guide_back, null, false)));
    }

    @Override
    public final Guidance onCreateGuidance(Bundle bundle) {
        ContentResolver contentResolver;
        Uri uriFor = Settings.Secure.getUriFor("enabled_accessibility_services");
        Context context = getContext();
        if (context != null && (contentResolver = context.getContentResolver()) != null) {
            // notifyForDescendants is false, so only changes to this one setting reach
            // settingsObserver.
            contentResolver.registerContentObserver(uriFor, false, this.settingsObserver);
        }
        return super.onCreateGuidance(bundle);
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action.getId() == 2) {
            getParentFragmentManager().popBackStack();
        } else if (action.getId() == 1) {
            // Resetting attempts to 10 restarts the chain from the first page on every click, even
            // after an earlier chain has run out.
            this.attempts = 10;
            openSettingsPage(10);
        }
    }
}
