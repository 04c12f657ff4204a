package app.settings;

import app.core.util.AppHelper;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;

import app.home.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted 500 ms after a settings page is started. startTime is read just before the launch, so the
 * elapsed time includes that delay.
 */
public final class DelayedSettingsCheck implements Runnable {
    public final AccessibilitySettingsFragment fragment;
    public final boolean origHomeFallback;
    public final long startTime;

    public DelayedSettingsCheck(boolean origHomeFallback, long startTime, AccessibilitySettingsFragment fragment) {
        this.origHomeFallback = origHomeFallback;
        this.startTime = startTime;
        this.fragment = fragment;
    }

    // Restores the flag, then either tries the next settings page or reports the last attempt.
    @Override
    public final void run() {
        // Restored first so that every branch below leaves the flag as it was before the launch.
        ProjectivyAccessibilityService.homeFallback = this.origHomeFallback;
        // The chain stops when the fragment is paused, or when the check runs 1500 ms or more
        // after the launch (500 ms delay plus 1000 ms slack).
        if (this.fragment.paused || System.currentTimeMillis() - this.startTime - 500 >= 1000) {
            // 12 is the last page openSettingsPage knows, so the failure toast only follows the
            // final attempt.
            if (this.fragment.attempts >= 12) {
                ToastHelper toastHelper = ToastHelper.instance;
                PTApplication.appHelper.getClass();
                String string = AppHelper.getInstance().getString(com.zaldatra.projengmenu.R.string.accessibility_launch_failure);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                toastHelper.getClass();
                ToastHelper.showToast(string, 1);
                return;
            }
            return;
        }
        AccessibilitySettingsFragment accessibilitySettingsFragment = this.fragment;
        int i = accessibilitySettingsFragment.attempts + 1;
        accessibilitySettingsFragment.attempts = i;
        accessibilitySettingsFragment.openSettingsPage(i);
    }
}
