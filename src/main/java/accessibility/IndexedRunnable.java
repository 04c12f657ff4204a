package accessibility;

import android.content.Context;
import android.os.PowerManager;

import app.profile.DisplayProfile;

import com.zaldatra.projengmenu.displayProfiles.DisplayProfileManager;
import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;

/**
 * The timers of ProjectivyAccessibilityService, chosen by index:
 * <ul>
 * <li>0: applies the best display profile again (posted 4 s after the settings are applied);</li>
 * <li>1: idle detection, every minute: once no event came for idleTimeout ms, runs the idle
 * action;</li>
 * <li>2: simulated user activity, every minute: wakes the screen timer so the device does not go
 * to sleep.</li>
 * </ul>
 */
public final class IndexedRunnable implements Runnable {
    private static final long CHECK_INTERVAL_MS = 60000L;

    public final ProjectivyAccessibilityService service;
    public final int index;

    public IndexedRunnable(ProjectivyAccessibilityService service, int index) {
        this.service = service;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                DisplayProfile profile = (DisplayProfile) DisplayProfileManager.bestProfile.getValue();
                if (profile != null) {
                    profile.applySettings();
                }
                return;
            }
            case 1: {
                long idleMillis = (System.nanoTime() - ProjectivyAccessibilityService.lastEventTime) / 1000000;
                if (idleMillis >= ProjectivyAccessibilityService.idleTimeout) {
                    // The idle period starts over after the action.
                    ProjectivyAccessibilityService.lastEventTime = System.nanoTime();
                    service.performPowerAction();
                }
                if (ProjectivyAccessibilityService.inactivityTimerEnabled) {
                    service.handler.postDelayed(this, CHECK_INTERVAL_MS);
                }
                return;
            }
            default: {
                PowerManager powerManager = (PowerManager) service.getSystemService(Context.POWER_SERVICE);
                if (powerManager != null && powerManager.isInteractive()) {
                    // A short screen wake lock that leaves the screen on after release counts as
                    // user activity and restarts the system's sleep timer.
                    @SuppressWarnings("deprecation")
                    PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                            PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                            "projengmenu:useractivity");
                    wakeLock.acquire(1000L);
                    wakeLock.release();
                }
                if (ProjectivyAccessibilityService.idleTimerEnabled) {
                    service.handler.postDelayed(this, CHECK_INTERVAL_MS);
                }
            }
        }
    }
}
