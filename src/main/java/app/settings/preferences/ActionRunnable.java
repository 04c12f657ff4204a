/*
 * Runs one small action chosen by the variant number. Variant 0 shows a toast built from a string
 * resource. Variant 2 flips the accessibility service's static auto-home flag and starts a kind-5
 * SystemTweakTask. Variant 3 starts a kind-1 task with two patterns, and variant 4 clears the
 * service's hint-shown flag. The list constructor always sets variant 1, which does nothing.
 */
package app.settings.preferences;

import app.core.util.AppHelper;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.ActionPreferencesFragment;

import accessibility.SystemTweakTask;

import app.home.ToastHelper;

import java.util.List;

public final class ActionRunnable implements Runnable {
    public final int variant;

    public ActionRunnable(int variant) {
        this.variant = variant;
    }

    public ActionRunnable(List list) {
        this.variant = 1;
    }

    private final void noOp() {}

    @Override
    public final void run() {
        int value = 5;
        switch (this.variant) {
            case 0: {
                int defaultValue = ActionPreferencesFragment.DEFAULT_VALUE;
                ToastHelper toastHelper = ToastHelper.INSTANCE;
                PTApplication.appHelper.getClass();
                String message = AppHelper.getInstance().getString(2132083498);
                toastHelper.getClass();
                ToastHelper.showToast(message, 0);
                return;
            }
            case 1:
                break;
            case 2:
                // The ^= true flips the flag, so two runs restore the original state. The task
                // argument is read after the flip: it is 6 when the flag is now on and 5 when it
                // is off.
                ProjectivyAccessibilityService.autoHomeEnabled ^= true;
                new SystemTweakTask(5).start(new Integer[]{ProjectivyAccessibilityService.autoHomeEnabled ? 6 : value});
                break;
            case 3: {
                boolean keyEventsEnabled = ProjectivyAccessibilityService.keyEventsEnabled;
                new SystemTweakTask(1).start(new String[]{"Upgrade.UpgradeManager", "http.*zip"});
                return;
            }
            case 4:
                ProjectivyAccessibilityService.hintShown = false;
                return;
            default: {
                return;
            }
        }
    }
}
