package accessibility;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;

import app.core.util.MediaUtilsAdapter;

import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;
import com.zaldatra.projengmenu.ui.launcherActivities.ParentalControlCheckActivity;

/**
 * A job that ProjectivyAccessibilityService posts on its handler, chosen by kind:
 * <ul>
 * <li>0: another launcher came to the front, bring this launcher back;</li>
 * <li>1: show the D-pad hint;</li>
 * <li>2: open this launcher;</li>
 * <li>3: press Back;</li>
 * <li>4: the Play Store has left the front, undo the Play Store fix;</li>
 * <li>5: parental control, ask for the code when the app in front is locked;</li>
 * <li>6: the D-pad hint period is over, the D-pad keys are no longer consumed.</li>
 * </ul>
 */
public final class ServiceRunnable implements Runnable {
    public final ProjectivyAccessibilityService service;
    public final int kind;

    public ServiceRunnable(ProjectivyAccessibilityService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ProjectivyAccessibilityService service = this.service;
        switch (kind) {
            case 0:
                service.returnToLauncher();
                return;
            case 1:
                service.showHint();
                return;
            case 2:
                service.launchHome(service.launcherIntent);
                return;
            case 3:
                service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
                return;
            case 4:
                ProjectivyAccessibilityService.playStoreInForeground = false;
                new SystemTweakTask(0).execute(Boolean.FALSE);
                return;
            case 5:
                checkParentalControl();
                return;
            default:
                ProjectivyAccessibilityService.sharedValue = Boolean.FALSE;
        }
    }

    private void checkParentalControl() {
        PackageActivity current = service.keyHandler.getValue();
        String packageName = current.getPackageName();
        if (packageName.isEmpty() || "com.zaldatra.projengmenu".equals(packageName) || ParentalControlCheckActivity.resumed) {
            return;
        }
        if (!MediaUtilsAdapter.isEnabledFor((long) packageName.hashCode())) {
            return;
        }
        // Once the code is entered, the check activity starts the locked app again.
        Intent launchIntent = service.getPackageManager().getLaunchIntentForPackage(packageName);
        Intent checkIntent = ParentalControlCheckActivity.createCheckIntent(launchIntent, packageName, service);
        try {
            service.startActivity(checkIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
