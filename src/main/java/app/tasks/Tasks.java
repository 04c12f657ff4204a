package app.tasks;

import app.home.AppPreferences;

import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;
import com.zaldatra.projengmenu.ui.launcherActivities.ParentalControlCheckActivity;

import java.security.SecureRandom;

/**
 * Static helpers of the parental control check.
 */
public final class Tasks {
    /** Length of the emergency code, in digits. */
    public static final int EMERGENCY_CODE_LENGTH = 10;

    private static final SecureRandom random = new SecureRandom();

    private Tasks() {
    }

    private static app.videosettings.VideoConfig videoConfig;

    /**
     * A third saved set of the video driver's picture settings (noise reduction, deinterlacing,
     * zoom); created empty on the first call.
     */
    public static synchronized app.videosettings.VideoConfig getVideoConfig() {
        if (videoConfig == null) {
            videoConfig = new app.videosettings.VideoConfig();
        }
        return videoConfig;
    }

    /**
     * Gives the parental control a fresh emergency code: a random string of digits that unlocks
     * the check like the user's own code (stored as is and, as the hint, encrypted). Called when none is stored yet and whenever the user
     * sets a new code, so an old emergency code stops working.
     */
    public static void resetDefaults() {
        StringBuilder code = new StringBuilder(EMERGENCY_CODE_LENGTH);
        for (int i = 0; i < EMERGENCY_CODE_LENGTH; i++) {
            code.append(random.nextInt(10));
        }
        AppPreferences.parentalEmrControlCode.setValue(code.toString());
        // The code screen shows this after repeated long presses (a forgotten code): the
        // emergency code encrypted (app.backup.CryptoHelper) and Base64-encoded, so that only a
        // holder of the key can read the code back from it.
        byte[] encrypted = app.backup.CryptoHelper.encrypt(code.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        AppPreferences.parentalEncEmrControlCode.setValue(android.util.Base64.encodeToString(encrypted, android.util.Base64.NO_WRAP));
    }

    /**
     * True when the check must swallow this key: every key other than the ones that enter or
     * confirm a code or leave the check (ParentalControlCheckActivity.allowedKeyCodes). Key codes
     * are compared after removing the accessibility service's key code offset, as onKeyDown does.
     */
    public static boolean handleKeyCode(int keyCode) {
        int code = keyCode - ProjectivyAccessibilityService.keyCodeOffset;
        for (Integer allowed : ParentalControlCheckActivity.allowedKeyCodes) {
            if (allowed == code) {
                return false;
            }
        }
        return true;
    }
}
