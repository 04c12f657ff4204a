package keys;

import com.zaldatra.projengmenu.ui.launcherActivities.ParentalControlCheckActivity;

/**
 * Key codes while the parental control check is in front.
 */
public final class KeyCodes {
    private KeyCodes() {
    }

    /**
     * A key the parental control check does not use (anything but Back, Escape, the D-pad, the
     * digits, Enter and the keypad enter keys), so it must not reach the system.
     */
    public static boolean isBlockedKey(int keyCode) {
        for (Integer allowed : ParentalControlCheckActivity.allowedKeyCodes) {
            if (allowed != null && allowed == keyCode) {
                return false;
            }
        }
        return true;
    }
}
